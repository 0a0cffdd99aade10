/*
 * Binds the item_pop_food_add_section layout: a LinearLayout root, an ImageView and a UILabel
 * found by id, and indicatorLayout set to the root itself. It has the same ids as
 * ItemOrderIndicatorBinding, but here indecator must be an ImageView. bind either returns the
 * complete binding or throws with the first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemPopFoodAddSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is ImageView here, while the same id in ItemOrderIndicatorBinding is a plain View. A
   * layout that puts a non-ImageView under this id fails with ClassCastException.
   */
  @NonNull
  public final ImageView indecator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final UILabel indicatorText;

  private ItemPopFoodAddSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indecator, @NonNull LinearLayout indicatorLayout,
      @NonNull UILabel indicatorText) {
    this.rootView = rootView;
    this.indecator = indecator;
    this.indicatorLayout = indicatorLayout;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopFoodAddSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopFoodAddSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_food_add_section, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopFoodAddSectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.indecator;
      ImageView indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      // No lookup is made; the root fills this field, so indicatorLayout and getRoot() return the
      // same LinearLayout.
      LinearLayout indicatorLayout = (LinearLayout) rootView;

      id = R.id.indicator_text;
      UILabel indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemPopFoodAddSectionBinding((LinearLayout) rootView, indecator, indicatorLayout,
          indicatorText);
    }
    // id is indecator if the first lookup failed, otherwise indicator_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
