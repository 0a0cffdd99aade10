/*
 * Binds the item_order_addition_fee layout, exposing text, a price view, a cover image, a number
 * editor and the root LinearLayout, which also appears as layoutAdditionalFee. inflate builds the
 * tree and passes it to bind. bind resolves seven children by ID in order, reuses the root for
 * layoutAdditionalFee, and returns the holder only when every lookup succeeds. The first missing
 * child aborts with an exception carrying its resource name.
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
import com.zalvivex.healthy.Main.View.NumberEditView;

public final class ItemOrderAdditionFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalFeeDetail;

  @NonNull
  public final PriceView additionalFeePrice;

  @NonNull
  public final TextView additionalFeeTitle;

  @NonNull
  public final CoverImageView imageView;

  /**
   * The same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout layoutAdditionalFee;

  /**
   * A project view type from another package; the layout must place a NumberEditView at
   * number_view.
   */
  @NonNull
  public final NumberEditView numberView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that instances are created only by bind after every child has been found.
   */
  private ItemOrderAdditionFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalFeeDetail, @NonNull PriceView additionalFeePrice,
      @NonNull TextView additionalFeeTitle, @NonNull CoverImageView imageView,
      @NonNull LinearLayout layoutAdditionalFee, @NonNull NumberEditView numberView,
      @NonNull TextView tagView, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.additionalFeeDetail = additionalFeeDetail;
    this.additionalFeePrice = additionalFeePrice;
    this.additionalFeeTitle = additionalFeeTitle;
    this.imageView = imageView;
    this.layoutAdditionalFee = layoutAdditionalFee;
    this.numberView = numberView;
    this.tagView = tagView;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAdditionFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAdditionFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view joins it below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_addition_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAdditionFeeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the exception message identifies exactly which one
    // failed.
    int id;
    missingId: {
      id = R.id.additional_fee_detail;
      TextView additionalFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeeDetail == null) {
        break missingId;
      }

      id = R.id.additional_fee_price;
      PriceView additionalFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeePrice == null) {
        break missingId;
      }

      id = R.id.additional_fee_title;
      TextView additionalFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalFeeTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      // imageView must be a CoverImageView; any other type at that ID fails with
      // ClassCastException on assignment.
      CoverImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Cast in the middle of the lookup sequence, but it does not touch id. A root that is not a
      // LinearLayout fails here, before number_view is checked.
      LinearLayout layoutAdditionalFee = (LinearLayout) rootView;

      id = R.id.number_view;
      // number_view is checked before tag_view and tv_total_price, so if more than one is missing
      // this ID is the one reported.
      NumberEditView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Every child is non-null here, and layoutAdditionalFee and the first argument refer to the
      // same root.
      return new ItemOrderAdditionFeeBinding((LinearLayout) rootView, additionalFeeDetail,
          additionalFeePrice, additionalFeeTitle, imageView, layoutAdditionalFee, numberView,
          tagView, tvTotalPrice);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
