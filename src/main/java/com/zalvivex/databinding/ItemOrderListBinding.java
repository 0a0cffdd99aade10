/*
 * Binds the item_order_list layout, whose root is a RelativeLayout. All twelve public fields are
 * children found by id; unlike some sibling bindings, none of them is the root. The inflate
 * overloads create the tree and pass its root to bind, which checks the ids in declaration order.
 * The first null ends the process with an exception naming that id, and only when all twelve
 * lookups succeed is the root cast and the binding built.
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
import com.gcssloop.widget.RCRelativeLayout;

/**
 * Instances hold references to views that belong to the inflated tree; the binding stores them but
 * does not create or detach them.
 */
public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final CoverImageView foodIco;

  @NonNull
  public final RCRelativeLayout foodIcoL;

  @NonNull
  public final UILabel foodName;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final PriceView priceTotalView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView standardName;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final UILabel storeName;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView totalNum;

  private ItemOrderListBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyCount,
      @NonNull CoverImageView foodIco, @NonNull RCRelativeLayout foodIcoL,
      @NonNull UILabel foodName, @NonNull LinearLayout layoutAction,
      @NonNull PriceView priceTotalView, @NonNull PriceView priceView,
      @NonNull TextView standardName, @NonNull TextView statusTitle, @NonNull UILabel storeName,
      @NonNull TextView tagView, @NonNull TextView totalNum) {
    this.rootView = rootView;
    this.buyCount = buyCount;
    this.foodIco = foodIco;
    this.foodIcoL = foodIcoL;
    this.foodName = foodName;
    this.layoutAction = layoutAction;
    this.priceTotalView = priceTotalView;
    this.priceView = priceView;
    this.standardName = standardName;
    this.statusTitle = statusTitle;
    this.storeName = storeName;
    this.tagView = tagView;
    this.totalNum = totalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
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

      // food_ico_l and food_ico are two separate lookups. The code checks only that each id exists
      // below the root, not how the two views are nested.
      id = R.id.food_ico_l;
      RCRelativeLayout foodIcoL = ViewBindings.findChildViewById(rootView, id);
      if (foodIcoL == null) {
        break missingId;
      }

      id = R.id.food_name;
      UILabel foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      // The two PriceView fields come from two distinct ids. If price_total_view and price_view
      // were swapped in the layout, the fields would swap with no error raised.
      id = R.id.price_total_view;
      PriceView priceTotalView = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalView == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours, so renaming it in the layout
      // means changing R.id.standardName here as well.
      id = R.id.standardName;
      TextView standardName = ViewBindings.findChildViewById(rootView, id);
      if (standardName == null) {
        break missingId;
      }

      id = R.id.status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.store_name;
      UILabel storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The id name tag_view also appears in ItemOrderHydrogenBucketBinding. R.id holds one value
      // per name, and each bind searches only its own root, so the shared name causes no clash.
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

      // The cast to RelativeLayout comes only after all twelve lookups succeed. A wrong root type
      // therefore shows up as ClassCastException only when every child is present; otherwise the
      // missing-id exception comes first.
      return new ItemOrderListBinding((RelativeLayout) rootView, buyCount, foodIco, foodIcoL,
          foodName, layoutAction, priceTotalView, priceView, standardName, statusTitle, storeName,
          tagView, totalNum);
    }
    // For example, if buy_count through status_title are all found and store_name is absent, id
    // holds R.id.store_name when the loop of checks breaks, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
