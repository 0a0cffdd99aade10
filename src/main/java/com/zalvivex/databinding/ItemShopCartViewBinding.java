/*
 * Binds item_shop_cart_view, whose root is a SwipeLayout holding a CheckBox, an ImageView,
 * TextViews, UILabels, a NumberEditView, a LinearLayout, a RelativeLayout and a plain View. bind
 * checks eleven child ids in a fixed order and throws a NullPointerException on the first missing
 * one. The twelfth view field, layoutSwipe, is the root itself and is never looked up. inflate
 * only creates the tree and passes its root to bind. The binding therefore always holds either
 * every view or is never created.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.View.NumberEditView;

public final class ItemShopCartViewBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView foodIco;

  @NonNull
  public final TextView foodName;

  /**
   * Same instance as rootView and getRoot(); it is taken from the cast root rather than found by
   * id.
   */
  @NonNull
  public final SwipeLayout layoutSwipe;

  @NonNull
  public final NumberEditView numberView;

  @NonNull
  public final UILabel priceType;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final RelativeLayout tvInvalid;

  @NonNull
  public final UILabel tvPrice;

  @NonNull
  public final TextView tvStandardName;

  /**
   * Typed as a plain View, so any view class carrying under_line satisfies the lookup.
   */
  @NonNull
  public final View underLine;

  private ItemShopCartViewBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull CheckBox checkboxSelect,
      @NonNull ImageView foodIco, @NonNull TextView foodName, @NonNull SwipeLayout layoutSwipe,
      @NonNull NumberEditView numberView, @NonNull UILabel priceType, @NonNull TextView tvDelete,
      @NonNull RelativeLayout tvInvalid, @NonNull UILabel tvPrice,
      @NonNull TextView tvStandardName, @NonNull View underLine) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.checkboxSelect = checkboxSelect;
    this.foodIco = foodIco;
    this.foodName = foodName;
    this.layoutSwipe = layoutSwipe;
    this.numberView = numberView;
    this.priceType = priceType;
    this.tvDelete = tvDelete;
    this.tvInvalid = tvInvalid;
    this.tvPrice = tvPrice;
    this.tvStandardName = tvStandardName;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the SwipeLayout root. A non-null parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.item_shop_cart_view, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.food_ico;
      // Declared as ImageView, so any ImageView subclass with food_ico passes the lookup.
      ImageView foodIco = ViewBindings.findChildViewById(rootView, id);
      if (foodIco == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      // Taking the root needs no lookup and cannot break out. The cast throws ClassCastException
      // if the root is not a SwipeLayout, so a wrong root fails here even after the first four
      // children were found.
      SwipeLayout layoutSwipe = (SwipeLayout) rootView;

      id = R.id.number_view;
      // The declared type NumberEditView decides the cast at assignment; a view with number_view
      // of another class throws ClassCastException.
      NumberEditView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.price_type;
      UILabel priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_invalid;
      RelativeLayout tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      UILabel tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_standardName;
      TextView tvStandardName = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardName == null) {
        break missingId;
      }

      id = R.id.under_line;
      // under_line is the last id checked, so it is only reported when all ten earlier lookups
      // succeeded.
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside layoutSwipe, so both constructor arguments
      // refer to the same SwipeLayout.
      return new ItemShopCartViewBinding((SwipeLayout) rootView, bottomWrapper, checkboxSelect,
          foodIco, foodName, layoutSwipe, numberView, priceType, tvDelete, tvInvalid, tvPrice,
          tvStandardName, underLine);
    }
    // For example, "com.zalvivex:id/number_view" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
