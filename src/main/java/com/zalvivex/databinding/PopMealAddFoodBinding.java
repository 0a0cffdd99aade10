/*
 * Binds the pop_meal_add_food layout, a LinearLayout root with nine required children drawn from
 * several libraries. These are a MagicIndicator, an RCImageView, a WheelView from
 * com.zalvivex.Others.View, a UILabel, and standard text, image and layout views. Both inflate
 * overloads pass the built tree to bind. bind looks up every id in order and calls the private
 * constructor only when all nine resolve; otherwise it throws, naming the first missing id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.Others.View.WheelView;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 添加菜品弹窗
 */
public final class PopMealAddFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView under btn_submit, not a Button. bind casts to TextView, so any TextView subclass in
   * the layout also works.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * Typed as MagicIndicator from the net.lucode.hackware library, so the layout must use that
   * class under danwei_list for bind's cast to succeed.
   */
  @NonNull
  public final MagicIndicator danweiList;

  @NonNull
  public final RCImageView foodImg;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final LinearLayout timeData;

  @NonNull
  public final UILabel tvMealName;

  /**
   * Field name and resource id are both wheelview; the RelativeLayout under wheelview_layout is a
   * separate required view.
   */
  @NonNull
  public final WheelView wheelview;

  @NonNull
  public final RelativeLayout wheelviewLayout;

  /**
   * Private, so a binding exists only after bind found all nine views.
   */
  private PopMealAddFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull MagicIndicator danweiList, @NonNull RCImageView foodImg, @NonNull TextView foodName,
      @NonNull ImageView popClose, @NonNull LinearLayout timeData, @NonNull UILabel tvMealName,
      @NonNull WheelView wheelview, @NonNull RelativeLayout wheelviewLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.danweiList = danweiList;
    this.foodImg = foodImg;
    this.foodName = foodName;
    this.popClose = popClose;
    this.timeData = timeData;
    this.tvMealName = tvMealName;
    this.wheelview = wheelview;
    this.wheelviewLayout = wheelviewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMealAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent with attach false yields LayoutParams for it while leaving attachment to the
   * branch below. attachToParent true requires parent to be non-null.
   */
  @NonNull
  public static PopMealAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_meal_add_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMealAddFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go from btn_submit through danwei_list and food_img onward to wheelview_layout. If
    // only wheelview is missing, the first seven succeed, id is R.id.wheelview at the break, and
    // wheelview_layout is never checked.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.danwei_list;
      MagicIndicator danweiList = ViewBindings.findChildViewById(rootView, id);
      if (danweiList == null) {
        break missingId;
      }

      id = R.id.food_img;
      RCImageView foodImg = ViewBindings.findChildViewById(rootView, id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.pop_close;
      ImageView popClose = ViewBindings.findChildViewById(rootView, id);
      if (popClose == null) {
        break missingId;
      }

      id = R.id.time_data;
      LinearLayout timeData = ViewBindings.findChildViewById(rootView, id);
      if (timeData == null) {
        break missingId;
      }

      id = R.id.tv_meal_name;
      UILabel tvMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealName == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      id = R.id.wheelview_layout;
      RelativeLayout wheelviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PopMealAddFoodBinding((LinearLayout) rootView, btnSubmit, danweiList, foodImg,
          foodName, popClose, timeData, tvMealName, wheelview, wheelviewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
