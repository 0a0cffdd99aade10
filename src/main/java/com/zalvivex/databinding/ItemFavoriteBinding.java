/*
 * Wraps the item_favorite layout, holding its LinearLayout root and six child views, among them an
 * RCImageView and two UILabel views. inflate builds the hierarchy and passes its root to bind.
 * bind resolves each id in the order the fields are declared and stops at the first one with no
 * matching view, throwing with that id's resource name; otherwise it constructs the binding. The
 * binding only records references and sets no text or images itself.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ageText;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final TextView price;

  @NonNull
  public final UILabel priceType;

  @NonNull
  public final UILabel title;

  private ItemFavoriteBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ageText,
      @NonNull TextView buyNum, @NonNull RCImageView goodImg, @NonNull TextView price,
      @NonNull UILabel priceType, @NonNull UILabel title) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.buyNum = buyNum;
    this.goodImg = goodImg;
    this.price = price;
    this.priceType = priceType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams here. The actual attach is the addView call,
    // which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups run age_text, buy_num, good_img, price, price_type, title. The first one returning
    // null ends the block with id still holding that view's id.
    missingId: {
      id = R.id.age_text;
      RelativeLayout ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.good_img;
      RCImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type;
      UILabel priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      // title is the last lookup, so a layout lacking both price and title reports price, not
      // title.
      id = R.id.title;
      UILabel title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new ItemFavoriteBinding((LinearLayout) rootView, ageText, buyNum, goodImg, price,
          priceType, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
