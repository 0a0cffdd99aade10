/*
 * Binds the horizontal_navigation_container layout, whose only bound view is its LinearLayout
 * root, so no child lookup takes place and bind just checks and casts the root.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvivex.R;

public final class HorizontalNavigationContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizontalNavigationContainer;

  private HorizontalNavigationContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalNavigationContainer) {
    this.rootView = rootView;
    this.horizontalNavigationContainer = horizontalNavigationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalNavigationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalNavigationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_navigation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalNavigationContainerBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding with null fields could be
    // built; the exception message carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field and rootView end up as the same object; a root of another type throws
    // ClassCastException here.
    LinearLayout horizontalNavigationContainer = (LinearLayout) rootView;

    return new HorizontalNavigationContainerBinding((LinearLayout) rootView,
        horizontalNavigationContainer);
  }
}
