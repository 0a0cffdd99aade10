/*
 * Holds typed references to the purchase-count, image, title, price and price-type views of the
 * item_comment_item layout under a LinearLayout root. The two inflate methods inflate the layout
 * and pass it to bind, which also accepts an existing view. bind looks up the five children in
 * order and throws on the first one that is absent, so a returned instance has all five views.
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

public final class ItemCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final UILabel goodTitile;

  /**
   * A UILabel here, while ItemChaozhuanListBinding expects a TextView under the same id name
   * price; each binding's lookup casts to its own type.
   */
  @NonNull
  public final UILabel price;

  @NonNull
  public final TextView priceType;

  private ItemCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNum,
      @NonNull RCImageView goodImg, @NonNull UILabel goodTitile, @NonNull UILabel price,
      @NonNull TextView priceType) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.goodImg = goodImg;
    this.goodTitile = goodTitile;
    this.price = price;
    this.priceType = priceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but left detached, so attaching depends only on
    // the flag below.
    View root = inflater.inflate(R.layout.item_comment_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The first absent id in this sequence ends the search; if buy_num and price were both
      // absent, only buy_num would be named.
      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.good_img;
      // Assigning to an RCImageView local casts the result, so a different view class under
      // good_img throws ClassCastException here.
      RCImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_titile;
      UILabel goodTitile = ViewBindings.findChildViewById(rootView, id);
      if (goodTitile == null) {
        break missingId;
      }

      id = R.id.price;
      UILabel price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      // The root cast runs after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemCommentItemBinding((LinearLayout) rootView, buyNum, goodImg, goodTitile, price,
          priceType);
    }
    // Reached only after a break, with id set to the view that was absent, so the message names
    // that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
