/*
 * Wraps the item_my_coupon_list layout, exposing fifteen children under a LinearLayout root: two
 * ImageViews, two UILabels, five TextViews, five nested LinearLayouts and one RCRelativeLayout.
 * The inflate overloads build the tree and pass it to bind. bind can also be called on a tree
 * already inflated. bind resolves all fifteen ids in a fixed order and throws on the first missing
 * one, so a returned binding has every field set. The fields are final, so re-binding a recycled
 * tree means calling bind again and using the new instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemMyCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final UILabel manjianLimit;

  @NonNull
  public final TextView priceType;

  @NonNull
  public final LinearLayout quanContent;

  /**
   * quanContent, quanContent1 and quanContent2 are separate views with distinct ids, and all three
   * must exist.
   */
  @NonNull
  public final LinearLayout quanContent1;

  @NonNull
  public final LinearLayout quanContent2;

  @NonNull
  public final TextView quanPrice;

  @NonNull
  public final LinearLayout quanPriceLayout;

  @NonNull
  public final UILabel quanTitle;

  /**
   * shangpinTips is typed as RCRelativeLayout, so the view with that id must be of that class or a
   * subclass.
   */
  @NonNull
  public final RCRelativeLayout shangpinTips;

  @NonNull
  public final TextView timeData;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView userOrReceiver;

  @NonNull
  public final LinearLayout xaingqingBtn;

  private ItemMyCouponListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgType, @NonNull UILabel manjianLimit, @NonNull TextView priceType,
      @NonNull LinearLayout quanContent, @NonNull LinearLayout quanContent1,
      @NonNull LinearLayout quanContent2, @NonNull TextView quanPrice,
      @NonNull LinearLayout quanPriceLayout, @NonNull UILabel quanTitle,
      @NonNull RCRelativeLayout shangpinTips, @NonNull TextView timeData, @NonNull TextView tipsText,
      @NonNull TextView userOrReceiver, @NonNull LinearLayout xaingqingBtn) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgType = imgType;
    this.manjianLimit = manjianLimit;
    this.priceType = priceType;
    this.quanContent = quanContent;
    this.quanContent1 = quanContent1;
    this.quanContent2 = quanContent2;
    this.quanPrice = quanPrice;
    this.quanPriceLayout = quanPriceLayout;
    this.quanTitle = quanTitle;
    this.shangpinTips = shangpinTips;
    this.timeData = timeData;
    this.tipsText = tipsText;
    this.userOrReceiver = userOrReceiver;
    this.xaingqingBtn = xaingqingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Otherwise addView is called on it
   * directly.
   */
  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout root itself. The parent, if any, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_my_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The fifteen lookups run in field declaration order, from img_more to xaingqing_btn. For
    // example, if quan_content1 and tips_text are both absent, the break comes at the sixth lookup
    // with id set to R.id.quan_content1, and tips_text is never checked.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.manjian_limit;
      // manjian_limit and quan_title must be UILabel views. The lookup's result is assigned to
      // that type, so a plain TextView under either id would throw ClassCastException rather than
      // break.
      UILabel manjianLimit = ViewBindings.findChildViewById(rootView, id);
      if (manjianLimit == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.quan_content;
      LinearLayout quanContent = ViewBindings.findChildViewById(rootView, id);
      if (quanContent == null) {
        break missingId;
      }

      // quan_content1 and quan_content2 are checked right after quan_content, each as its own id.
      // Any one of the three missing stops the bind.
      id = R.id.quan_content1;
      LinearLayout quanContent1 = ViewBindings.findChildViewById(rootView, id);
      if (quanContent1 == null) {
        break missingId;
      }

      id = R.id.quan_content2;
      LinearLayout quanContent2 = ViewBindings.findChildViewById(rootView, id);
      if (quanContent2 == null) {
        break missingId;
      }

      id = R.id.quan_price;
      TextView quanPrice = ViewBindings.findChildViewById(rootView, id);
      if (quanPrice == null) {
        break missingId;
      }

      id = R.id.quan_price_layout;
      LinearLayout quanPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (quanPriceLayout == null) {
        break missingId;
      }

      id = R.id.quan_title;
      UILabel quanTitle = ViewBindings.findChildViewById(rootView, id);
      if (quanTitle == null) {
        break missingId;
      }

      id = R.id.shangpin_tips;
      RCRelativeLayout shangpinTips = ViewBindings.findChildViewById(rootView, id);
      if (shangpinTips == null) {
        break missingId;
      }

      id = R.id.time_data;
      TextView timeData = ViewBindings.findChildViewById(rootView, id);
      if (timeData == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.user_or_receiver;
      TextView userOrReceiver = ViewBindings.findChildViewById(rootView, id);
      if (userOrReceiver == null) {
        break missingId;
      }

      // xaingqing_btn is the last lookup and is reached only after the other fourteen succeed.
      id = R.id.xaingqing_btn;
      LinearLayout xaingqingBtn = ViewBindings.findChildViewById(rootView, id);
      if (xaingqingBtn == null) {
        break missingId;
      }

      // All fifteen children were found. The root must still be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemMyCouponListBinding((LinearLayout) rootView, imgMore, imgType, manjianLimit,
          priceType, quanContent, quanContent1, quanContent2, quanPrice, quanPriceLayout, quanTitle,
          shangpinTips, timeData, tipsText, userOrReceiver, xaingqingBtn);
    }
    // id holds the first lookup that returned null, and getResourceName converts it into the full
    // resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
