/*
 * Binds the drink-water detail layout, whose binding holds only its root LinearLayout and looks up
 * no child views. inflate builds the tree and hands the root to bind, which wraps it after a null
 * check.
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

public final class ActivityDetailDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDetailDrinkWaterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_detail_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailDrinkWaterBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no child ids to look up. The cast below
    // then requires a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDetailDrinkWaterBinding((LinearLayout) rootView);
  }
}
