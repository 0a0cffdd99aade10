/*
 * Binds the item_record_food_list layout: an RCImageView and three TextViews under a
 * RelativeLayout root. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up food_ico, food_name, tv_calorieCount and tv_detail in that
 * order, builds the binding only when all four are found, and otherwise throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemRecordFoodListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView foodIco;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView tvCalorieCount;

  @NonNull
  public final TextView tvDetail;

  private ItemRecordFoodListBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView foodIco,
      @NonNull TextView foodName, @NonNull TextView tvCalorieCount, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.foodIco = foodIco;
    this.foodName = foodName;
    this.tvCalorieCount = tvCalorieCount;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than the
    // parent. A non-null parent still supplies the layout params, and attaching is done separately
    // by addView below.
    View root = inflater.inflate(R.layout.item_record_food_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordFoodListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.food_ico;
      RCImageView foodIco = ViewBindings.findChildViewById(rootView, id);
      if (foodIco == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.tv_calorieCount;
      TextView tvCalorieCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The layout's root must really be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all four children were found.
      return new ItemRecordFoodListBinding((RelativeLayout) rootView, foodIco, foodName,
          tvCalorieCount, tvDetail);
    }
    // For example, "com.zalvivex:id/food_ico" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
