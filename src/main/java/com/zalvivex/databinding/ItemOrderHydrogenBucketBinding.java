/*
 * Holds typed references to the views of the item_order_hydrogen_bucket layout: a LinearLayout
 * root, eleven children found by id, and one field that is the root itself. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each child in a fixed order, casts the
 * root, and hands everything to the private constructor. A binding is either fully populated or
 * not created at all; the first absent id ends the process with an exception that names it.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.R;

public final class ItemOrderHydrogenBucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalFeeDetail;

  @NonNull
  public final PriceView additionalFeePrice;

  @NonNull
  public final TextView additionalFeeTitle;

  @NonNull
  public final TextView buyTipLabel;

  @NonNull
  public final ImageView doubtableBtn;

  @NonNull
  public final CoverImageView imageView;

  /**
   * This is not a separate child: bind assigns the root LinearLayout here, so this field and
   * getRoot() refer to the same object.
   */
  @NonNull
  public final LinearLayout layoutAdditionalFee;

  @NonNull
  public final EditText returnNumLabel;

  @NonNull
  public final LinearLayout returnNumLayout;

  @NonNull
  public final EditText sendNumLabel;

  @NonNull
  public final LinearLayout sendNumLayout;

  @NonNull
  public final TextView tagView;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every child
   * argument.
   */
  private ItemOrderHydrogenBucketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalFeeDetail, @NonNull PriceView additionalFeePrice,
      @NonNull TextView additionalFeeTitle, @NonNull TextView buyTipLabel,
      @NonNull ImageView doubtableBtn, @NonNull CoverImageView imageView,
      @NonNull LinearLayout layoutAdditionalFee, @NonNull EditText returnNumLabel,
      @NonNull LinearLayout returnNumLayout, @NonNull EditText sendNumLabel,
      @NonNull LinearLayout sendNumLayout, @NonNull TextView tagView) {
    this.rootView = rootView;
    this.additionalFeeDetail = additionalFeeDetail;
    this.additionalFeePrice = additionalFeePrice;
    this.additionalFeeTitle = additionalFeeTitle;
    this.buyTipLabel = buyTipLabel;
    this.doubtableBtn = doubtableBtn;
    this.imageView = imageView;
    this.layoutAdditionalFee = layoutAdditionalFee;
    this.returnNumLabel = returnNumLabel;
    this.returnNumLayout = returnNumLayout;
    this.sendNumLabel = sendNumLabel;
    this.sendNumLayout = sendNumLayout;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHydrogenBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached; the caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHydrogenBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit that
    // parent, while the decision to attach is left to the check below.
    View root = inflater.inflate(R.layout.item_order_hydrogen_bucket, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws even though the root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderHydrogenBucketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Success returns from inside the labeled block, so the code after it is reached only through
    // a break, which means one lookup returned null.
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

      id = R.id.buy_tip_label;
      TextView buyTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyTipLabel == null) {
        break missingId;
      }

      id = R.id.doubtable_btn;
      ImageView doubtableBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubtableBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      CoverImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that happens
      // before return_num_label and the later ids are checked.
      LinearLayout layoutAdditionalFee = (LinearLayout) rootView;

      id = R.id.return_num_label;
      EditText returnNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (returnNumLabel == null) {
        break missingId;
      }

      id = R.id.return_num_layout;
      LinearLayout returnNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (returnNumLayout == null) {
        break missingId;
      }

      id = R.id.send_num_label;
      EditText sendNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendNumLabel == null) {
        break missingId;
      }

      id = R.id.send_num_layout;
      LinearLayout sendNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendNumLayout == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root is cast again here; both casts yield the same object, so layoutAdditionalFee ==
      // getRoot().
      return new ItemOrderHydrogenBucketBinding((LinearLayout) rootView, additionalFeeDetail,
          additionalFeePrice, additionalFeeTitle, buyTipLabel, doubtableBtn, imageView,
          layoutAdditionalFee, returnNumLabel, returnNumLayout, sendNumLabel, sendNumLayout,
          tagView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if every
    // view before send_num_label is found and send_num_label is absent, id still holds
    // R.id.send_num_label, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
