/*
 * Gives typed access to the item_my_point_indicator layout: an image, a text view and the root
 * RelativeLayout, which is also exposed as indicatorLayout. The inflate overloads create the tree
 * and delegate to bind. bind looks up the two children by ID in a fixed order, casts the root, and
 * builds the holder. It throws naming the first ID it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemMyPointIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final RelativeLayout indicatorLayout;

  @NonNull
  public final TextView indicatorText;

  private ItemMyPointIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indicator, @NonNull RelativeLayout indicatorLayout,
      @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPointIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPointIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here; the view is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_point_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPointIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // indicatorLayout is the root itself, not a child lookup, so it cannot be missing and is the
      // same object returned by getRoot().
      RelativeLayout indicatorLayout = (RelativeLayout) rootView;

      // This lookup runs only after indicator was found, so with both children absent the error
      // names the indicator ID.
      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemMyPointIndicatorBinding((RelativeLayout) rootView, indicator,
          indicatorLayout, indicatorText);
    }
    // getResourceName turns the failing ID into its full resource name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
