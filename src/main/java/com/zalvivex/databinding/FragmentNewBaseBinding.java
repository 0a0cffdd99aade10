/*
 * Wraps the fragment_new_base layout. Its binding holds only its FrameLayout root and no child
 * fields, so bind performs no id lookups. Inflation follows the same path as the other bindings:
 * inflate against the optional parent, attach only on request, then bind.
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

public final class FragmentNewBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNewBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBaseBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is the only guard, and the
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top element is not a FrameLayout.
    return new FragmentNewBaseBinding((FrameLayout) rootView);
  }
}
