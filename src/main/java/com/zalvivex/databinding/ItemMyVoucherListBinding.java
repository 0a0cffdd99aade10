/*
 * Binds the item_my_voucher_list layout, collecting thirteen required child views under a
 * LinearLayout root into public final fields. Inflation goes through inflate, then bind. bind
 * checks every child in a fixed order and returns a holder only when all are present, so callers
 * never see a partly filled binding. Several children use project types such as UILabel. A lookup
 * that finds a view of an unexpected type fails with ClassCastException rather than the missing-ID
 * exception.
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

public final class ItemMyVoucherListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRefundTag;

  @NonNull
  public final ImageView imgType;

  /**
   * A nested LinearLayout found by ID, unlike the root, so it is a separate object from rootView.
   */
  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final UILabel tvMerchandise;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumUnit;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final UILabel tvTitle;

  /**
   * Typed as plain View, so any view class at view_under_line is accepted.
   */
  @NonNull
  public final View viewUnderLine;

  /**
   * Private so instances come only from bind, which guarantees that every argument was found in
   * the layout.
   */
  private ItemMyVoucherListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUse,
      @NonNull ImageView detailImage, @NonNull ImageView imgMore, @NonNull ImageView imgRefundTag,
      @NonNull ImageView imgType, @NonNull LinearLayout layoutDetail, @NonNull TextView tvEndTime,
      @NonNull UILabel tvMerchandise, @NonNull TextView tvNum, @NonNull TextView tvNumUnit,
      @NonNull TextView tvStandard, @NonNull UILabel tvTitle, @NonNull View viewUnderLine) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.detailImage = detailImage;
    this.imgMore = imgMore;
    this.imgRefundTag = imgRefundTag;
    this.imgType = imgType;
    this.layoutDetail = layoutDetail;
    this.tvEndTime = tvEndTime;
    this.tvMerchandise = tvMerchandise;
    this.tvNum = tvNum;
    this.tvNumUnit = tvNumUnit;
    this.tvStandard = tvStandard;
    this.tvTitle = tvTitle;
    this.viewUnderLine = viewUnderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent below only on request, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_my_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoucherListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. With several children missing, the message reports the
    // earliest in this order; for example, if img_more and tv_title are both absent, it names
    // img_more.
    int id;
    missingId: {
      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_refund_tag;
      ImageView imgRefundTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundTag == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      // layout_detail must be a LinearLayout; a different container at that ID fails when
      // assigned.
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_merchandise;
      // tv_merchandise and tv_title are both expected to be UILabel; the other text fields accept
      // a plain TextView.
      UILabel tvMerchandise = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchandise == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_unit;
      TextView tvNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumUnit == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_under_line;
      // Last lookup; a null result here still leaves the block with id set to view_under_line.
      View viewUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderLine == null) {
        break missingId;
      }

      // All thirteen children are non-null at this point; the root cast requires a LinearLayout.
      return new ItemMyVoucherListBinding((LinearLayout) rootView, btnUse, detailImage, imgMore,
          imgRefundTag, imgType, layoutDetail, tvEndTime, tvMerchandise, tvNum, tvNumUnit,
          tvStandard, tvTitle, viewUnderLine);
    }
    // Only reached by a break, never after a successful lookup of all children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
