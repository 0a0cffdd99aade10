/*
 * Gives typed access to the view_health_detail_list layout, a LinearLayout row with title, value
 * and unit TextViews. Both inflate paths go through bind, which resolves title_view, unit_view and
 * value_view in that order and throws NullPointerException naming the first id it cannot find.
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

public final class ViewHealthDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  private ViewHealthDetailListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView unitView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.unitView = unitView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true it is appended with addView,
    // which places it after the parent's existing children.
    View root = inflater.inflate(R.layout.view_health_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthDetailListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and reaches the error code below with
    // id left at the failed lookup.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unit_view;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.value_view;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ViewHealthDetailListBinding((LinearLayout) rootView, titleView, unitView,
          valueView);
    }
    // The message uses the resource's full name, such as com.zalvivex:id/unit_view when unit_view
    // is missing, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
