/*
 * Binds the item_meal_food_top_menu layout, exposing a nested LinearLayout named indecator and a
 * TextView named indicatorText beneath a LinearLayout root. The inflate overloads create the tree
 * and pass it to bind. bind finds both children or throws, and the result is held in final fields
 * for the binding's lifetime.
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

public final class ItemMealFoodTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indecator;

  @NonNull
  public final TextView indicatorText;

  private ItemMealFoodTopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indecator, @NonNull TextView indicatorText) {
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
  public static ItemMealFoodTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, because attaching calls addView on
   * it directly.
   */
  @NonNull
  public static ItemMealFoodTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; the parent is passed only so the root gets
    // layout params.
    View root = inflater.inflate(R.layout.item_meal_food_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealFoodTopMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // indecator is checked first. If it and indicator_text are both missing, only indecator is
    // reported.
    missingId: {
      id = R.id.indecator;
      LinearLayout indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // The outer root must itself be a LinearLayout, separate from the indecator child, for this
      // cast to pass.
      return new ItemMealFoodTopMenuBinding((LinearLayout) rootView, indecator, indicatorText);
    }
    // id holds whichever lookup broke out, and its resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
