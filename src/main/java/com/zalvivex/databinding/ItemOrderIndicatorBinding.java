/*
 * Binds the item_order_indicator layout: a LinearLayout root, one view of any View type and one
 * UILabel, both found by id. bind finds the two children, reuses the root for indicatorLayout, and
 * then either returns the binding or throws with the name of the first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemOrderIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View indecator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final UILabel indicatorText;

  private ItemOrderIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View indecator,
      @NonNull LinearLayout indicatorLayout, @NonNull UILabel indicatorText) {
    this.rootView = rootView;
    this.indecator = indecator;
    this.indicatorLayout = indicatorLayout;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_indicator, parent, false);
    // When this is true, parent must be non-null, because the attach is done with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.indecator;
      View indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      // indicatorLayout is the root itself and shares identity with getRoot(). A root that is not
      // a LinearLayout fails here with ClassCastException before indicator_text is checked.
      LinearLayout indicatorLayout = (LinearLayout) rootView;

      id = R.id.indicator_text;
      UILabel indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemOrderIndicatorBinding((LinearLayout) rootView, indecator, indicatorLayout,
          indicatorText);
    }
    // id names whichever lookup failed: indecator if the first returned null, otherwise
    // indicator_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
