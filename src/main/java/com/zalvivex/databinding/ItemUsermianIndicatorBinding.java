/*
 * Binds the item_usermian_indicator layout: a LinearLayout root containing a plain View, a
 * RelativeLayout and a TextView, each located by id. inflate creates the tree and optionally
 * attaches it. bind then verifies the three children in order and packages them, or throws for the
 * first one absent.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemUsermianIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without casting.
   */
  @NonNull
  public final View indecator;

  @NonNull
  public final RelativeLayout indicatorLayout;

  @NonNull
  public final TextView indicatorText;

  private ItemUsermianIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View indecator,
      @NonNull RelativeLayout indicatorLayout, @NonNull TextView indicatorText) {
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
  public static ItemUsermianIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsermianIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_usermian_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsermianIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indecator;
      // The lookup is generic, so the declared local type decides what the result is treated as;
      // here a view of any type with that id is accepted.
      View indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      // Because the found view is assigned to a RelativeLayout, a view with this id but another
      // type fails with ClassCastException rather than the missing-id exception.
      RelativeLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemUsermianIndicatorBinding((LinearLayout) rootView, indecator, indicatorLayout,
          indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
