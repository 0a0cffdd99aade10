/*
 * Binds the indicator item layout: an image view, a text view and the LinearLayout root. The root
 * is exposed twice, through getRoot and as indicatorLayout. The inflate overloads build the tree
 * and pass it to bind. bind finds the two children by id and throws a NullPointerException naming
 * the first one it cannot find.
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

/**
 *
 * Indicator cell
 *
 */
public final class ItemHealthIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indecator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView indicatorText;

  private ItemHealthIndicatorBinding(@NonNull LinearLayout rootView,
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
  public static ItemHealthIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the item root. Attaching afterwards with
    // addView gives the same placement, but requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_health_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.indecator;
      ImageView indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      // The root itself backs indicatorLayout, so no lookup or null check is done for it. id is
      // not touched here and still holds R.id.indecator from the previous step.
      LinearLayout indicatorLayout = (LinearLayout) rootView;

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemHealthIndicatorBinding((LinearLayout) rootView, indecator, indicatorLayout,
          indicatorText);
    }
    // Only reached after a lookup returned null; id then holds that lookup's id, either indecator
    // or indicator_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
