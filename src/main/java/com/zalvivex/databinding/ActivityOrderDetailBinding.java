/*
 * Holds typed references to the thirty-four child views of the activity_order_detail layout.
 * Callers get them either from inflate, which inflates the layout and passes its root to bind, or
 * by calling bind on a tree that is already inflated. bind looks up every child by id in a fixed
 * sequence and throws as soon as one is absent, so a constructed binding never holds a null field.
 * Every reference is final and fixed at construction, and the root LinearLayout is exposed only
 * through getRoot. Types vary per view, from plain View to RecyclerView and the project's UILabel.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and assigned exactly once, so it keeps referring to the view found during
   * bind even if the tree is changed later.
   */
  @NonNull
  public final TextView actionCopy;

  @NonNull
  public final ImageView addressIco;

  @NonNull
  public final UILabel addressUser;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final UILabel expInfo;

  @NonNull
  public final ImageView expState;

  @NonNull
  public final ImageView headerViewBg;

  @NonNull
  public final LinearLayout lPoint;

  /**
   * Typed as plain View, so callers get only the base View API; the lookup in bind accepts any
   * view type under this id.
   */
  @NonNull
  public final View lPointL;

  @NonNull
  public final LinearLayout lRefund;

  /**
   * lRefundL and lRefundTime are also plain View references and are looked up the same way as
   * lPointL.
   */
  @NonNull
  public final View lRefundL;

  @NonNull
  public final View lRefundTime;

  @NonNull
  public final LinearLayout layoutActions;

  /**
   * The only RelativeLayout field; bind finds it and layoutActions separately by id, so their
   * nesting in the layout does not affect the lookups.
   */
  @NonNull
  public final RelativeLayout layoutActionsRoot;

  @NonNull
  public final LinearLayout layoutCommodityContent;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutPriceView;

  @NonNull
  public final LinearLayout layoutRefund;

  @NonNull
  public final LinearLayout layoutRefundPrice;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNote;

  @NonNull
  public final UILabel orderStatus;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView pointGet;

  @NonNull
  public final UILabel storeName;

  @NonNull
  public final LinearLayout toExpressPage;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundNote;

  @NonNull
  public final UILabel tvState;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final UILabel userAddress;

  /**
   * bind only locates this RecyclerView; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView viewImages;

  /**
   * Root first, then the children in the same order as the call at the end of bind; many
   * parameters share a type, so swapping two TextViews or LinearLayouts still compiles and the
   * order must be kept by hand.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actionCopy,
      @NonNull ImageView addressIco, @NonNull UILabel addressUser, @NonNull TextView createTime,
      @NonNull UILabel expInfo, @NonNull ImageView expState, @NonNull ImageView headerViewBg,
      @NonNull LinearLayout lPoint, @NonNull View lPointL, @NonNull LinearLayout lRefund,
      @NonNull View lRefundL, @NonNull View lRefundTime, @NonNull LinearLayout layoutActions,
      @NonNull RelativeLayout layoutActionsRoot, @NonNull LinearLayout layoutCommodityContent,
      @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutPriceView,
      @NonNull LinearLayout layoutRefund, @NonNull LinearLayout layoutRefundPrice,
      @NonNull TextView orderNo, @NonNull TextView orderNote, @NonNull UILabel orderStatus,
      @NonNull TextView payTime, @NonNull TextView payType, @NonNull TextView pointGet,
      @NonNull UILabel storeName, @NonNull LinearLayout toExpressPage,
      @NonNull TextView tvDetailInfo, @NonNull TextView tvRefund, @NonNull TextView tvRefundNote,
      @NonNull UILabel tvState, @NonNull TextView tvUpdateTime, @NonNull UILabel userAddress,
      @NonNull RecyclerView viewImages) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.addressIco = addressIco;
    this.addressUser = addressUser;
    this.createTime = createTime;
    this.expInfo = expInfo;
    this.expState = expState;
    this.headerViewBg = headerViewBg;
    this.lPoint = lPoint;
    this.lPointL = lPointL;
    this.lRefund = lRefund;
    this.lRefundL = lRefundL;
    this.lRefundTime = lRefundTime;
    this.layoutActions = layoutActions;
    this.layoutActionsRoot = layoutActionsRoot;
    this.layoutCommodityContent = layoutCommodityContent;
    this.layoutPay = layoutPay;
    this.layoutPriceView = layoutPriceView;
    this.layoutRefund = layoutRefund;
    this.layoutRefundPrice = layoutRefundPrice;
    this.orderNo = orderNo;
    this.orderNote = orderNote;
    this.orderStatus = orderStatus;
    this.payTime = payTime;
    this.payType = payType;
    this.pointGet = pointGet;
    this.storeName = storeName;
    this.toExpressPage = toExpressPage;
    this.tvDetailInfo = tvDetailInfo;
    this.tvRefund = tvRefund;
    this.tvRefundNote = tvRefundNote;
    this.tvState = tvState;
    this.tvUpdateTime = tvUpdateTime;
    this.userAddress = userAddress;
    this.viewImages = viewImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same instance passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so on a missing view the root stays attached while the
      // exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the error code below; since id is set before
    // each lookup, it always names the view that failed.
    missingId: {
      // Example: if action_copy and address_ico are found but address_user is not, the break
      // leaves id at R.id.address_user, and the message names that resource.
      id = R.id.action_copy;
      TextView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.address_ico;
      ImageView addressIco = ViewBindings.findChildViewById(rootView, id);
      if (addressIco == null) {
        break missingId;
      }

      id = R.id.address_user;
      UILabel addressUser = ViewBindings.findChildViewById(rootView, id);
      if (addressUser == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.exp_info;
      UILabel expInfo = ViewBindings.findChildViewById(rootView, id);
      if (expInfo == null) {
        break missingId;
      }

      id = R.id.exp_state;
      ImageView expState = ViewBindings.findChildViewById(rootView, id);
      if (expState == null) {
        break missingId;
      }

      id = R.id.header_view_bg;
      ImageView headerViewBg = ViewBindings.findChildViewById(rootView, id);
      if (headerViewBg == null) {
        break missingId;
      }

      id = R.id.l_point;
      LinearLayout lPoint = ViewBindings.findChildViewById(rootView, id);
      if (lPoint == null) {
        break missingId;
      }

      // The lookup here is typed as View, so any view type under this id satisfies it.
      id = R.id.l_point_l;
      View lPointL = ViewBindings.findChildViewById(rootView, id);
      if (lPointL == null) {
        break missingId;
      }

      id = R.id.l_refund;
      LinearLayout lRefund = ViewBindings.findChildViewById(rootView, id);
      if (lRefund == null) {
        break missingId;
      }

      id = R.id.l_refund_l;
      View lRefundL = ViewBindings.findChildViewById(rootView, id);
      if (lRefundL == null) {
        break missingId;
      }

      id = R.id.l_refund_time;
      View lRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (lRefundTime == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      // Must be a RelativeLayout, unlike the LinearLayout lookups around it, or the assignment
      // throws ClassCastException.
      id = R.id.layout_actions_root;
      RelativeLayout layoutActionsRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionsRoot == null) {
        break missingId;
      }

      id = R.id.layout_commodity_content;
      LinearLayout layoutCommodityContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommodityContent == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_price_view;
      LinearLayout layoutPriceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceView == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      LinearLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.layout_refund_price;
      LinearLayout layoutRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundPrice == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_note;
      TextView orderNote = ViewBindings.findChildViewById(rootView, id);
      if (orderNote == null) {
        break missingId;
      }

      id = R.id.order_status;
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

      id = R.id.point_get;
      TextView pointGet = ViewBindings.findChildViewById(rootView, id);
      if (pointGet == null) {
        break missingId;
      }

      id = R.id.store_name;
      UILabel storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass.
      id = R.id.to_express_page;
      LinearLayout toExpressPage = ViewBindings.findChildViewById(rootView, id);
      if (toExpressPage == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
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

      id = R.id.tv_state;
      UILabel tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.user_address;
      UILabel userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      // Last lookup: if only view_images is absent, all thirty-three earlier lookups still run
      // before the error is thrown.
      id = R.id.view_images;
      RecyclerView viewImages = ViewBindings.findChildViewById(rootView, id);
      if (viewImages == null) {
        break missingId;
      }

      // Reached only when all thirty-four children are non-null; the argument order must match the
      // constructor's.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, actionCopy, addressIco,
          addressUser, createTime, expInfo, expState, headerViewBg, lPoint, lPointL, lRefund,
          lRefundL, lRefundTime, layoutActions, layoutActionsRoot, layoutCommodityContent, layoutPay,
          layoutPriceView, layoutRefund, layoutRefundPrice, orderNo, orderNote, orderStatus, payTime,
          payType, pointGet, storeName, toExpressPage, tvDetailInfo, tvRefund, tvRefundNote, tvState,
          tvUpdateTime, userAddress, viewImages);
    }
    // getResourceName gives the full package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; a layout missing several views needs one run per
    // view to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
