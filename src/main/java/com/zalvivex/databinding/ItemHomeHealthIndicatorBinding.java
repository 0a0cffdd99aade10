/*
 * Binds the home-health indicator item: a plain View, a text view and the LinearLayout root, which
 * is also handed out as indicatorLayout. Both inflate overloads create the tree and delegate to
 * bind. bind checks the two child ids in turn and throws a NullPointerException naming the first
 * one that resolves to no view.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

/**
 *
 * HomeHealth indecator cell
 *
 */
public final class ItemHomeHealthIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indecator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final TextView indicatorText;

  private ItemHomeHealthIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View indecator,
      @NonNull LinearLayout indicatorLayout, @NonNull TextView indicatorText) {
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
  public static ItemHomeHealthIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHealthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the returned view is its own root. An attachToParent of
    // true then needs a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.item_home_health_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHealthIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.indecator;
      View indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      // The root doubles as indicatorLayout, so nothing is searched or checked for it, and id
      // still holds R.id.indecator.
      LinearLayout indicatorLayout = (LinearLayout) rootView;

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ItemHomeHealthIndicatorBinding((LinearLayout) rootView, indecator, indicatorLayout,
          indicatorText);
    }
    // The numeric id is converted to its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
