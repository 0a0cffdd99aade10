/*
 * Inflates the item_health_diet_food_list layout and wraps only its root LinearLayout, with no
 * child views bound. Both inflate overloads end in bind, which just null-checks and casts the
 * root.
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

public final class ItemHealthDietFoodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only state; there are no child fields to fill.
   */
  private ItemHealthDietFoodListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthDietFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthDietFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_health_diet_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthDietFoodListBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure this method checks, and it is
    // reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemHealthDietFoodListBinding((LinearLayout) rootView);
  }
}
