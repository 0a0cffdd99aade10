/*
 * Holds typed references to the eleven views of the item_chaozhuan_list layout, covering an image,
 * title, price texts, a buy section and a share section, all under a LinearLayout root. Each
 * inflate method inflates the layout and passes the root to bind, and bind can also be called on a
 * view inflated elsewhere. bind searches for every child in declaration order and stops at the
 * first one that is absent, naming it in a NullPointerException. A returned instance therefore
 * holds a non-null reference in every field.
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

public final class ItemChaozhuanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buyNow and buyNowLayout are found under separate ids, buy_now and buy_now_layout, so each can
   * be reached on its own.
   */
  @NonNull
  public final TextView buyNow;

  @NonNull
  public final LinearLayout buyNowLayout;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final UILabel goodTitle;

  /**
   * Typed TextView here, while ItemCommentItemBinding expects a UILabel under the same id name
   * price; each layout must match the type its own binding declares.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final UILabel priceText;

  @NonNull
  public final TextView priceType;

  /**
   * share_layout, share_title and tv_share_num are separate lookups, so all three must be present
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final UILabel zhuanPriceText;

  private ItemChaozhuanListBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNow,
      @NonNull LinearLayout buyNowLayout, @NonNull RCImageView goodImg, @NonNull UILabel goodTitle,
      @NonNull TextView price, @NonNull UILabel priceText, @NonNull TextView priceType,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTitle,
      @NonNull TextView tvShareNum, @NonNull UILabel zhuanPriceText) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.buyNowLayout = buyNowLayout;
    this.goodImg = goodImg;
    this.goodTitle = goodTitle;
    this.price = price;
    this.priceText = priceText;
    this.priceType = priceType;
    this.shareLayout = shareLayout;
    this.shareTitle = shareTitle;
    this.tvShareNum = tvShareNum;
    this.zhuanPriceText = zhuanPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaozhuanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaozhuanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent while the view stays detached until the attachToParent
    // check below.
    View root = inflater.inflate(R.layout.item_chaozhuan_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaozhuanListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // With eleven lookups, only the first absent one is reported; if buy_now and share_title
      // were both absent, the message would name only buy_now.
      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.buy_now_layout;
      LinearLayout buyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLayout == null) {
        break missingId;
      }

      id = R.id.good_img;
      // The local's type casts the result, so a view under good_img that is not an RCImageView
      // throws ClassCastException instead of reaching the missing-view path.
      RCImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_title;
      UILabel goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_text;
      UILabel priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.zhuan_price_text;
      UILabel zhuanPriceText = ViewBindings.findChildViewById(rootView, id);
      if (zhuanPriceText == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups; a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemChaozhuanListBinding((LinearLayout) rootView, buyNow, buyNowLayout, goodImg,
          goodTitle, price, priceText, priceType, shareLayout, shareTitle, tvShareNum,
          zhuanPriceText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the absent view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
