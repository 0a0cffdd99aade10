/*
 * Binds the home-search shop item: a CoverImageView, a divider View, a PriceView and two text
 * views under a LinearLayout root, exposed as public final fields. inflate builds the tree and
 * passes it on. bind resolves the five children in a fixed order. The first failed lookup stops
 * the search, and its id goes into a NullPointerException message.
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

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.R;

/**
 *
 * HomeSearchShop cell
 *
 */
public final class ItemHomeSearchShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverImageView imageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvNum;

  private ItemHomeSearchShopBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView imageView, @NonNull View lineView, @NonNull PriceView priceView,
      @NonNull TextView titleView, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lineView = lineView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item root that bind expects while still taking layout
    // params from the parent. attachToParent true requires a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_home_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSearchShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored before each lookup so the labelled break leaves it pointing at the view
      // that was not found. For example, a layout lacking only price_view fails here with
      // price_view named, after image_view and line_view succeed.
      id = R.id.image_view;
      CoverImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.price_view;
      // findChildViewById returns the found view typed as the declared variable, so the view with
      // this id must actually be a PriceView, or a ClassCastException follows.
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // All five children exist at this point. The root must be a LinearLayout to match getRoot.
      return new ItemHomeSearchShopBinding((LinearLayout) rootView, imageView, lineView, priceView,
          titleView, tvNum);
    }
    // Reached only through a break, with id set to the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
