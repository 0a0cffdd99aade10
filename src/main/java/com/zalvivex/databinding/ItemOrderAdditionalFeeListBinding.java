/*
 * Holds typed references into the item_order_additional_fee_list layout: eleven required children
 * of several project and platform view types under a RelativeLayout root. inflate builds the tree
 * and delegates to bind. bind resolves each child by ID in a fixed order and constructs the holder
 * only after all are found. With several views missing, the exception names only the first.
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
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemOrderAdditionalFeeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final CoverImageView foodIco;

  @NonNull
  public final UILabel foodName;

  @NonNull
  public final LinearLayout layoutAction;

  /**
   * Separate from priceView: each of the two PriceView fields comes from its own ID,
   * price_total_view and price_view.
   */
  @NonNull
  public final PriceView priceTotalView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView standardName;

  /**
   * store_name, food_name and tv_name must all be UILabel in the layout; the other text fields
   * accept any TextView.
   */
  @NonNull
  public final UILabel storeName;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final UILabel tvName;

  /**
   * Private, so instances come only from bind with every argument already checked for null.
   */
  private ItemOrderAdditionalFeeListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buyCount, @NonNull CoverImageView foodIco, @NonNull UILabel foodName,
      @NonNull LinearLayout layoutAction, @NonNull PriceView priceTotalView,
      @NonNull PriceView priceView, @NonNull TextView standardName, @NonNull UILabel storeName,
      @NonNull TextView tagView, @NonNull TextView totalNum, @NonNull UILabel tvName) {
    this.rootView = rootView;
    this.buyCount = buyCount;
    this.foodIco = foodIco;
    this.foodName = foodName;
    this.layoutAction = layoutAction;
    this.priceTotalView = priceTotalView;
    this.priceView = priceView;
    this.standardName = standardName;
    this.storeName = storeName;
    this.tagView = tagView;
    this.totalNum = totalNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAdditionalFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAdditionalFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not add the view itself. Attaching happens in the
    // next step only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_additional_fee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAdditionalFeeListBinding bind(@NonNull View rootView) {
    // id holds the ID under lookup, which lets the single throw after the block name whichever
    // lookup failed.
    int id;
    missingId: {
      id = R.id.buy_count;
      TextView buyCount = ViewBindings.findChildViewById(rootView, id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.food_ico;
      CoverImageView foodIco = ViewBindings.findChildViewById(rootView, id);
      if (foodIco == null) {
        break missingId;
      }

      id = R.id.food_name;
      UILabel foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.layout_action;
      // layout_action is a nested LinearLayout found by ID, distinct from the RelativeLayout root.
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.price_total_view;
      PriceView priceTotalView = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalView == null) {
        break missingId;
      }

      id = R.id.price_view;
      // The type is checked by assignment: a view at price_view that is not a PriceView fails with
      // ClassCastException, not the missing-ID exception.
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camel-cased, so the layout must use standardName
      // exactly.
      id = R.id.standardName;
      TextView standardName = ViewBindings.findChildViewById(rootView, id);
      if (standardName == null) {
        break missingId;
      }

      id = R.id.store_name;
      UILabel storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.total_num;
      TextView totalNum = ViewBindings.findChildViewById(rootView, id);
      if (totalNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Final lookup; if only tv_name is absent, every earlier lookup has passed and the message
      // names tv_name.
      UILabel tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; all eleven children are non-null
      // here.
      return new ItemOrderAdditionalFeeListBinding((RelativeLayout) rootView, buyCount, foodIco,
          foodName, layoutAction, priceTotalView, priceView, standardName, storeName, tagView,
          totalNum, tvName);
    }
    // getResourceName gives the full resource name for id, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
