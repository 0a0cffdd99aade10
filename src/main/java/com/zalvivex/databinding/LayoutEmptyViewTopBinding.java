/*
 * Binds the layout_empty_view_top layout by wrapping only its LinearLayout root. bind looks up no
 * children, so it fails only for a null root or one that is not a LinearLayout.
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

public final class LayoutEmptyViewTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyViewTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewTopBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a named exception; without it the cast below would
    // accept null and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyViewTopBinding((LinearLayout) rootView);
  }
}
