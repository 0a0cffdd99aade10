/*
 * Wraps the item_confirm_order layout in an object that holds typed references to its LinearLayout
 * root and nine child views. Both inflate methods build the view hierarchy and pass its root to
 * bind. bind looks up each child by id in a fixed order. It either returns a new instance or
 * throws on the first id that yields no view. Callers may also call bind directly on a view
 * inflated elsewhere. Every field is final and set once in the private constructor, so a binding
 * never changes which views it refers to.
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

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.View.NumberEditView;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverImageView goodImg;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final RCRelativeLayout layoutShopImg;

  @NonNull
  public final RelativeLayout layoutVoucher;

  @NonNull
  public final NumberEditView numberView;

  @NonNull
  public final UILabel priceTotal;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubtitle;

  private ItemConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView goodImg,
      @NonNull TextView goodTitle, @NonNull RCRelativeLayout layoutShopImg,
      @NonNull RelativeLayout layoutVoucher, @NonNull NumberEditView numberView,
      @NonNull UILabel priceTotal, @NonNull TextView priceType, @NonNull TextView tvNum,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.goodImg = goodImg;
    this.goodTitle = goodTitle;
    this.layoutShopImg = layoutShopImg;
    this.layoutVoucher = layoutVoucher;
    this.numberView = numberView;
    this.priceTotal = priceTotal;
    this.priceType = priceType;
    this.tvNum = tvNum;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * getRoot narrows ViewBinding's View return type to LinearLayout, giving callers the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached, with no container to turn its layout
    // attributes into LayoutParams; this suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build the root's
    // LayoutParams. Attaching is done by addView below, and the inflated root, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Example: if good_img and good_title are found but layout_shop_img is not, id holds
    // R.id.layout_shop_img at the break, so the exception names that view and the later ids are
    // never looked up.
    missingId: {
      id = R.id.good_img;
      CoverImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_title;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.layout_shop_img;
      RCRelativeLayout layoutShopImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopImg == null) {
        break missingId;
      }

      id = R.id.layout_voucher;
      RelativeLayout layoutVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoucher == null) {
        break missingId;
      }

      id = R.id.number_view;
      NumberEditView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.price_total;
      UILabel priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view. The cast requires the root to be a
      // LinearLayout, or a ClassCastException is thrown instead of the error below.
      return new ItemConfirmOrderBinding((LinearLayout) rootView, goodImg, goodTitle,
          layoutShopImg, layoutVoucher, numberView, priceTotal, priceType, tvNum, tvSubtitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
