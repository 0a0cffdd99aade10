/*
 * Wraps the activity_detail_temperature layout and exposes only its root. inflate builds the tree
 * and hands the root to bind, which null-checks it and casts it to LinearLayout without looking up
 * any children.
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

public final class ActivityDetailTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDetailTemperatureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToParent is false here; attaching, when asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_detail_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailTemperatureBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard, and it names the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDetailTemperatureBinding((LinearLayout) rootView);
  }
}
