/*
 * Binds the layout_empty_view_center layout: a RelativeLayout root with one TextView found by id.
 * Both inflate overloads funnel into bind, which returns a binding if titleView exists and
 * otherwise throws, naming its id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class LayoutEmptyViewCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The sole child exposed; no other view in the layout is reachable through this binding.
   */
  @NonNull
  public final TextView titleView;

  private LayoutEmptyViewCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflation and attaching stay separate; the root still takes layout
    // params from parent when one is given.
    View root = inflater.inflate(R.layout.layout_empty_view_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the labeled block still serves as the failure path: a missing
      // titleView breaks to the throw with id already set.
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new LayoutEmptyViewCenterBinding((RelativeLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
