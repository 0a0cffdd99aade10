/*
 * Binds the refund order detail layout, whose root is a LinearLayout, to 29 public view fields
 * covering the header, the order, payment and refund text rows, the action area and an image
 * RecyclerView with a page indicator. Both inflate overloads inflate the layout and pass its root
 * to bind. bind makes 28 id lookups in a fixed order and stops at the first one that returns null,
 * then throws an exception naming that id. The one field it does not look up, layoutContent, is
 * the root itself, so a successful bind always yields a binding with no null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.rd.PageIndicatorView;

public final class FragmentRefundOrderDetailBinding implements ViewBinding {

  /**
   * Holds the same object as layoutContent: both are set from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionCopy;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final PageIndicatorView circleIndicator;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final ImageView headerViewBg;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutCommodityContent;

  /**
   * Not a separate child view: bind assigns the root here, so any change made through this field
   * also affects getRoot().
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final UILabel orderStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final UILabel storeName;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvHeaderState;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundNote;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundReason;

  @NonNull
  public final TextView tvRefundT1;

  @NonNull
  public final TextView tvRefundT2;

  @NonNull
  public final TextView tvRefundTrue;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final UILabel tvState;

  @NonNull
  public final RecyclerView viewImages;

  /**
   * Private, so the only way to get an instance is bind, which passes every view already checked
   * for null and in this parameter order.
   */
  private FragmentRefundOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionCopy, @NonNull TextView btnAction,
      @NonNull PageIndicatorView circleIndicator, @NonNull TextView createTime,
      @NonNull LinearLayout headerView, @NonNull ImageView headerViewBg,
      @NonNull LinearLayout layoutActions, @NonNull LinearLayout layoutCommodityContent,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutPay,
      @NonNull LinearLayout layoutRefund, @NonNull TextView orderNo, @NonNull UILabel orderStatus,
      @NonNull TextView payTime, @NonNull TextView payType, @NonNull UILabel storeName,
      @NonNull TextView tvDetailInfo, @NonNull TextView tvHeaderState, @NonNull TextView tvRefund,
      @NonNull TextView tvRefundNote, @NonNull TextView tvRefundNum,
      @NonNull TextView tvRefundReason, @NonNull TextView tvRefundT1, @NonNull TextView tvRefundT2,
      @NonNull TextView tvRefundTrue, @NonNull TextView tvRefundType,
      @NonNull TextView tvServiceType, @NonNull UILabel tvState, @NonNull RecyclerView viewImages) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.btnAction = btnAction;
    this.circleIndicator = circleIndicator;
    this.createTime = createTime;
    this.headerView = headerView;
    this.headerViewBg = headerViewBg;
    this.layoutActions = layoutActions;
    this.layoutCommodityContent = layoutCommodityContent;
    this.layoutContent = layoutContent;
    this.layoutPay = layoutPay;
    this.layoutRefund = layoutRefund;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.payTime = payTime;
    this.payType = payType;
    this.storeName = storeName;
    this.tvDetailInfo = tvDetailInfo;
    this.tvHeaderState = tvHeaderState;
    this.tvRefund = tvRefund;
    this.tvRefundNote = tvRefundNote;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundT1 = tvRefundT1;
    this.tvRefundT2 = tvRefundT2;
    this.tvRefundTrue = tvRefundTrue;
    this.tvRefundType = tvRefundType;
    this.tvServiceType = tvServiceType;
    this.tvState = tvState;
    this.viewImages = viewImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false the returned view is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_refund_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRefundOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, past the return at the end, to the throw below.
    // For example, if tv_refund_note is missing but all earlier ids exist, 18 lookups succeed, id
    // is left at R.id.tv_refund_note, and the exception names that id.
    missingId: {
      id = R.id.action_copy;
      // findChildViewById searches the descendants of rootView and returns the first match in
      // child order; the result is cast to the declared type, so a view of another type under this
      // id throws ClassCastException instead of breaking out.
      TextView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      // Typed as the third-party PageIndicatorView, so the layout must use that class (or a
      // subclass) for this id.
      PageIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_view_bg;
      ImageView headerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (headerViewBg == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_commodity_content;
      LinearLayout layoutCommodityContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommodityContent == null) {
        break missingId;
      }

      // The root view already carries this role, so it is taken from rootView directly rather than
      // looked up and cannot set off the missing-view exception.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      LinearLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      // orderStatus, storeName and tvState are typed as the app's UILabel, so those ids must be
      // UILabel instances in the layout.
      UILabel orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.store_name;
      UILabel storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_header_state;
      TextView tvHeaderState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderState == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_note;
      TextView tvRefundNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNote == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      TextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_t_1;
      TextView tvRefundT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundT1 == null) {
        break missingId;
      }

      id = R.id.tv_refund_t_2;
      TextView tvRefundT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundT2 == null) {
        break missingId;
      }

      id = R.id.tv_refund_true;
      TextView tvRefundTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTrue == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      UILabel tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_images;
      RecyclerView viewImages = ViewBindings.findChildViewById(rootView, id);
      if (viewImages == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly, because many
      // neighbouring parameters share the TextView type and a swap would still compile.
      return new FragmentRefundOrderDetailBinding((LinearLayout) rootView, actionCopy, btnAction,
          circleIndicator, createTime, headerView, headerViewBg, layoutActions,
          layoutCommodityContent, layoutContent, layoutPay, layoutRefund, orderNo, orderStatus,
          payTime, payType, storeName, tvDetailInfo, tvHeaderState, tvRefund, tvRefundNote,
          tvRefundNum, tvRefundReason, tvRefundT1, tvRefundT2, tvRefundTrue, tvRefundType,
          tvServiceType, tvState, viewImages);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so callers do
    // not need to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
