/*
 * Binds the item_activity_indicator layout: an ImageView and a TextView found by id beneath a
 * LinearLayout root, which is also exposed as indicatorLayout. bind looks up the two children in
 * order and throws naming the first missing id; getRoot and indicatorLayout return the same view.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemActivityIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indecator;

  /**
   * Same object as rootView, set from the root in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView indicatorText;

  private ItemActivityIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indecator, @NonNull LinearLayout indicatorLayout,
      @NonNull TextView indicatorText) {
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
  public static ItemActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what reaches bind.
    View root = inflater.inflate(R.layout.item_activity_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityIndicatorBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.indecator;
      ImageView indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      // No lookup here, so this step cannot fail and id keeps indecator's value until the next
      // assignment; the cast needs a LinearLayout root.
      LinearLayout indicatorLayout = (LinearLayout) rootView;

      // A missing indicator_text breaks with id set to indicator_text, since id was reassigned
      // just above.
      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemActivityIndicatorBinding((LinearLayout) rootView, indecator, indicatorLayout,
          indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
