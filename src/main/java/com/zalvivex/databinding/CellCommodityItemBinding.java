/*
 * Binds the views of the cell_commodity_item layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each required child by id
 * and either builds the binding or throws. The root is kept privately as a RelativeLayout and
 * returned by getRoot. The six child fields are public and final, so callers read the views
 * directly once bind has succeeded. Each call to inflate or bind makes a new instance over the
 * tree it is given.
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
import com.zalvivex.Base.Views.RatioRelativeLayout;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class CellCommodityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final CoverImageView goodImg;

  @NonNull
  public final UILabel goodTitile;

  @NonNull
  public final RatioRelativeLayout imageCover;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PriceView priceView;

  private CellCommodityItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyNum,
      @NonNull CoverImageView goodImg, @NonNull UILabel goodTitile,
      @NonNull RatioRelativeLayout imageCover, @NonNull LinearLayout layoutContent,
      @NonNull PriceView priceView) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.goodImg = goodImg;
    this.goodTitile = goodTitile;
    this.imageCover = imageCover;
    this.layoutContent = layoutContent;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommodityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommodityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still use it for the root's
    // layout params. When attachToParent is true, the root is added afterwards, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.cell_commodity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommodityItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both buy_num and price_view are absent the exception names
    // buy_num. A successful pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.good_img;
      CoverImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_titile;
      UILabel goodTitile = ViewBindings.findChildViewById(rootView, id);
      if (goodTitile == null) {
        break missingId;
      }

      id = R.id.image_cover;
      RatioRelativeLayout imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new CellCommodityItemBinding((RelativeLayout) rootView, buyNum, goodImg, goodTitile,
          imageCover, layoutContent, priceView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
