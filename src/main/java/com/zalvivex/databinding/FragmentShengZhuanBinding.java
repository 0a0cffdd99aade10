/*
 * Binds a layout whose root is a FrameLayout and exposes no child views, only the root. inflate
 * creates and optionally attaches that root, and bind checks it for null and wraps it.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvivex.R;

public final class FragmentShengZhuanBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  private FragmentShengZhuanBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShengZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShengZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sheng_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShengZhuanBinding bind(@NonNull View rootView) {
    // Although the parameter is marked @NonNull, a null passed in is still rejected here with a
    // named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made, so the only way bind can fail after the null check is a
    // ClassCastException when the root is not a FrameLayout.
    return new FragmentShengZhuanBinding((FrameLayout) rootView);
  }
}
