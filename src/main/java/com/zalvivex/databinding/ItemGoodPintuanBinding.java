/*
 * Inflates the item_good_pintuan layout and binds its root LinearLayout to seven child views,
 * looked up by ID. Control runs from either inflate overload into bind. bind checks the children
 * in the order devide, good_img, good_titile, price, price_type, tuan_num, tv_group_counts and
 * calls the private constructor only when none is missing. Instances are immutable and hold no
 * state beyond these references.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemGoodPintuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View devide;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final TextView goodTitile;

  /**
   * price and priceType are both UILabel, so a layout change to another view class under either ID
   * breaks the assignment in bind.
   */
  @NonNull
  public final UILabel price;

  @NonNull
  public final UILabel priceType;

  @NonNull
  public final TextView tuanNum;

  @NonNull
  public final TextView tvGroupCounts;

  private ItemGoodPintuanBinding(@NonNull LinearLayout rootView, @NonNull View devide,
      @NonNull RCImageView goodImg, @NonNull TextView goodTitile, @NonNull UILabel price,
      @NonNull UILabel priceType, @NonNull TextView tuanNum, @NonNull TextView tvGroupCounts) {
    this.rootView = rootView;
    this.devide = devide;
    this.goodImg = goodImg;
    this.goodTitile = goodTitile;
    this.price = price;
    this.priceType = priceType;
    this.tuanNum = tuanNum;
    this.tvGroupCounts = tvGroupCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodPintuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_good_pintuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodPintuanBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // id always names the view being looked up. If, say, the first six lookups succeed but
    // tv_group_counts is missing, id ends as R.id.tv_group_counts and that name appears in the
    // exception.
    missingId: {
      id = R.id.devide;
      // The target type here is View, so any view carrying R.id.devide satisfies the null check.
      View devide = ViewBindings.findChildViewById(rootView, id);
      if (devide == null) {
        break missingId;
      }

      id = R.id.good_img;
      RCImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_titile;
      TextView goodTitile = ViewBindings.findChildViewById(rootView, id);
      if (goodTitile == null) {
        break missingId;
      }

      id = R.id.price;
      UILabel price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type;
      UILabel priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.tuan_num;
      TextView tuanNum = ViewBindings.findChildViewById(rootView, id);
      if (tuanNum == null) {
        break missingId;
      }

      id = R.id.tv_group_counts;
      TextView tvGroupCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCounts == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null. It casts the root to LinearLayout,
      // which throws ClassCastException if the layout's root is another type.
      return new ItemGoodPintuanBinding((LinearLayout) rootView, devide, goodImg, goodTitile, price,
          priceType, tuanNum, tvGroupCounts);
    }
    // Converts the last assigned ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
