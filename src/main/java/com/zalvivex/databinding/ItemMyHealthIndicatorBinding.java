/*
 * Wraps the item_my_health_indicator layout so callers reach its two child views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind, which finds each required child by ID and creates the holder. Callers that already have
 * an inflated root can call bind directly. A missing child ends binding with an exception that
 * names its ID.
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

public final class ItemMyHealthIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View indecator;

  @NonNull
  public final TextView indicatorText;

  private ItemMyHealthIndicatorBinding(@NonNull LinearLayout rootView, @NonNull View indecator,
      @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indecator = indecator;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHealthIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHealthIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view, so attaching is left to the step below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_health_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHealthIndicatorBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so a failed lookup leaves the block with id naming the
    // first child that was not found.
    int id;
    missingId: {
      id = R.id.indecator;
      View indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemMyHealthIndicatorBinding((LinearLayout) rootView, indecator, indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
