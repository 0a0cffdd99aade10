/*
 * Wraps the item_meal_food_add_content layout, exposing five children: an ImageView, an
 * RCImageView and three TextViews. Inflating goes through the three-argument inflate, which builds
 * the tree under an optional parent and then calls bind. bind can also be called on an existing
 * tree. It resolves each child in a fixed order and either returns a fully filled binding or
 * throws, so no caller ever sees a binding with a null field.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemMealFoodAddContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final RCImageView imgAddPicture;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvHeat;

  @NonNull
  public final TextView tvUnit;

  private ItemMealFoodAddContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView addBtn,
      @NonNull RCImageView imgAddPicture, @NonNull TextView tvFoodName, @NonNull TextView tvHeat,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.imgAddPicture = imgAddPicture;
    this.tvFoodName = tvFoodName;
    this.tvHeat = tvHeat;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealFoodAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealFoodAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view manually keeps the root as the
    // returned view. The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.item_meal_food_add_content, parent, false);
    // attachToParent set to true with a null parent fails here with NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealFoodAddContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The five lookups run add_btn, img_add_picture, tv_food_name, tv_heat, tv_unit. For example,
    // a layout lacking only tv_unit passes four checks and breaks on the fifth with id set to
    // R.id.tv_unit.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.img_add_picture;
      RCImageView imgAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPicture == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_heat;
      TextView tvHeat = ViewBindings.findChildViewById(rootView, id);
      if (tvHeat == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be that type.
      return new ItemMealFoodAddContentBinding((LinearLayout) rootView, addBtn, imgAddPicture,
          tvFoodName, tvHeat, tvUnit);
    }
    // The message uses the full resource name of the first missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
