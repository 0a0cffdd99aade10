/*
 * Binds the item_yingyrecord layout: a LinearLayout root containing eight id-bearing children,
 * among them a nested RecyclerView, a LinearLayout and two UILabel views. inflate and bind share
 * one path, in which bind resolves the children in the order the fields are declared. It builds
 * the binding only when every lookup succeeds, and a single missing child aborts the whole bind
 * with an exception naming that child's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemYingyrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel addFood;

  @NonNull
  public final ImageView eatType;

  @NonNull
  public final UILabel eatTypeText;

  /**
   * A RecyclerView held inside this row; the binding only exposes it, so any adapter or layout
   * manager for it has to be set by the caller.
   */
  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final LinearLayout layoutOpen;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvOpen;

  private ItemYingyrecordBinding(@NonNull LinearLayout rootView, @NonNull UILabel addFood,
      @NonNull ImageView eatType, @NonNull UILabel eatTypeText, @NonNull RecyclerView foodList,
      @NonNull ImageView imgOpen, @NonNull LinearLayout layoutOpen, @NonNull TextView tvCalorie,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.addFood = addFood;
    this.eatType = eatType;
    this.eatTypeText = eatTypeText;
    this.foodList = foodList;
    this.imgOpen = imgOpen;
    this.layoutOpen = layoutOpen;
    this.tvCalorie = tvCalorie;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYingyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYingyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yingyrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYingyrecordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. With eight checks, a failure at food_list (the
    // fourth) leaves id equal to R.id.food_list, and the four later ids are never searched.
    int id;
    missingId: {
      id = R.id.add_food;
      UILabel addFood = ViewBindings.findChildViewById(rootView, id);
      if (addFood == null) {
        break missingId;
      }

      id = R.id.eat_type;
      ImageView eatType = ViewBindings.findChildViewById(rootView, id);
      if (eatType == null) {
        break missingId;
      }

      id = R.id.eat_type_text;
      UILabel eatTypeText = ViewBindings.findChildViewById(rootView, id);
      if (eatTypeText == null) {
        break missingId;
      }

      id = R.id.food_list;
      // Assigning to RecyclerView means a view with this id but another type fails with
      // ClassCastException instead of reaching the missing-id message.
      RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
      if (foodList == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.layout_open;
      LinearLayout layoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpen == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new ItemYingyrecordBinding((LinearLayout) rootView, addFood, eatType, eatTypeText,
          foodList, imgOpen, layoutOpen, tvCalorie, tvOpen);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable. It needs rootView's resources to be able to resolve that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
