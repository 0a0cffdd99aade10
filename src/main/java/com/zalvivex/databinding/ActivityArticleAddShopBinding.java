/*
 * Inflates a layout and resolves its five required child views (two RecyclerViews, a LinearLayout,
 * a UILabel and a SmartRefreshLayout) into final fields. Both inflate overloads end in bind. bind
 * looks the views up in order and throws a NullPointerException naming the first missing id, so an
 * instance always holds all five.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArticleAddShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actviityFoodList;

  @NonNull
  public final LinearLayout addBtn;

  @NonNull
  public final UILabel addBtnOk;

  @NonNull
  public final RecyclerView foodTypeList;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  private ActivityArticleAddShopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actviityFoodList, @NonNull LinearLayout addBtn,
      @NonNull UILabel addBtnOk, @NonNull RecyclerView foodTypeList,
      @NonNull SmartRefreshLayout layoutRefresh) {
    this.rootView = rootView;
    this.actviityFoodList = actviityFoodList;
    this.addBtn = addBtn;
    this.addBtnOk = addBtnOk;
    this.foodTypeList = foodTypeList;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleAddShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleAddShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent;
    // a non-null parent still supplies layout params. If attachToParent is true and the parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_article_add_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout. A root of another type passes every lookup
   * and then fails the cast below with ClassCastException.
   */
  @NonNull
  public static ActivityArticleAddShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // If this first lookup fails, id holds this id and the message ends in
      // "id/actviity_food_list"; the later ids are not checked.
      id = R.id.actviity_food_list;
      RecyclerView actviityFoodList = ViewBindings.findChildViewById(rootView, id);
      if (actviityFoodList == null) {
        break missingId;
      }

      id = R.id.add_btn;
      LinearLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_btn_ok;
      UILabel addBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (addBtnOk == null) {
        break missingId;
      }

      id = R.id.food_type_list;
      RecyclerView foodTypeList = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeList == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two RecyclerView arguments share a
      // type, so swapping them would compile.
      return new ActivityArticleAddShopBinding((LinearLayout) rootView, actviityFoodList, addBtn,
          addBtnOk, foodTypeList, layoutRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
