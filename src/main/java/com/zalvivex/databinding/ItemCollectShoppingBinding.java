/*
 * Holds typed references to the image, sales-count, comment, price and title views of the
 * item_collect_shopping layout under a LinearLayout root. The inflate overloads inflate that
 * layout and pass it to bind, the same method a caller uses on an existing view. bind checks the
 * five children in a fixed order and throws on the first one that is absent, so a returned
 * instance has every field set.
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
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemCollectShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverImageView imgImageView;

  @NonNull
  public final TextView tvCaleNum;

  @NonNull
  public final TextView tvGoodComment;

  @NonNull
  public final UILabel tvPrice;

  @NonNull
  public final UILabel tvTitle;

  private ItemCollectShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView imgImageView, @NonNull TextView tvCaleNum,
      @NonNull TextView tvGoodComment, @NonNull UILabel tvPrice, @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.imgImageView = imgImageView;
    this.tvCaleNum = tvCaleNum;
    this.tvGoodComment = tvGoodComment;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_collect_shopping, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectShoppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The id keeps the layout's mixed case, img_imageView, so the field and the lookup follow
      // that spelling.
      id = R.id.img_imageView;
      // The lookup result is cast to CoverImageView on assignment, so any other view class under
      // this id throws ClassCastException.
      CoverImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.tv_cale_num;
      TextView tvCaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaleNum == null) {
        break missingId;
      }

      id = R.id.tv_good_comment;
      TextView tvGoodComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodComment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // Price and title are both UILabel, while the sales and comment views are plain TextViews;
      // each local type must match the class used in the layout.
      UILabel tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type throws
      // ClassCastException here.
      return new ItemCollectShoppingBinding((LinearLayout) rootView, imgImageView, tvCaleNum,
          tvGoodComment, tvPrice, tvTitle);
    }
    // id holds the lookup that failed; for example, an absent tv_good_comment gives a message
    // ending in package:id/tv_good_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
