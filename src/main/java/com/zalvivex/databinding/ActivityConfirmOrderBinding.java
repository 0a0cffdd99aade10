/*
 * Wraps an inflated confirm-order layout and exposes each of its ID-bearing child views as a
 * typed, non-null public field. Both inflate overloads inflate R.layout.activity_confirm_order and
 * hand the root to bind. bind looks up 54 child IDs in a fixed order, each with
 * ViewBindings.findChildViewById. It builds the binding only when every lookup succeeds. The first
 * missing ID ends the lookups and is reported in a NullPointerException, so a caller either gets a
 * fully populated binding or an exception, never a partial one.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

/**
 * Immutable once built: every field is final and set once by the private constructor, which only
 * bind calls, so a binding always reflects the single view tree it was built from.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and it is what an activity
   * or parent should display.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant of rootView that bind found under the matching
   * R.id; bind throws before construction if any lookup returns null, so callers can use these
   * fields without null checks.
   */
  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final ImageView addressIco;

  @NonNull
  public final TextView addressUserName;

  @NonNull
  public final TextView aliPay;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout bucketBuyInfo;

  @NonNull
  public final CoverImageView bucketImageView;

  @NonNull
  public final TextView bucketName;

  @NonNull
  public final TextView bucketNum;

  @NonNull
  public final PriceView bucketPrice;

  @NonNull
  public final TextView bucketStandardName;

  @NonNull
  public final TextView bucketTipLabel;

  @NonNull
  public final RelativeLayout cellPointUse;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final ImageView doubtableBtn;

  @NonNull
  public final ImageView imgPriceOpen;

  @NonNull
  public final EditText inputNote;

  @NonNull
  public final LinearLayout lPayAli;

  @NonNull
  public final LinearLayout lPayBalance;

  @NonNull
  public final LinearLayout lPayCqb;

  @NonNull
  public final LinearLayout lPayWeixin;

  /**
   * Only located here; no adapter or layout manager is set by this class, so the caller must
   * configure this list before it shows anything.
   */
  @NonNull
  public final RecyclerView layoutAdditionalFee;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressEmpty;

  @NonNull
  public final LinearLayout layoutBucket;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutPriceOpen;

  /**
   * Declared as plain View, so the lookup accepts any view type with this ID, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View linePayWeixin;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ImageView payAli;

  @NonNull
  public final ImageView payBalance;

  @NonNull
  public final ImageView payCqb;

  @NonNull
  public final ImageView payWechat;

  /**
   * RCImageView comes from the com.gcssloop widget library; the three point fields are looked up
   * independently, and each must be present.
   */
  @NonNull
  public final RCImageView point1;

  @NonNull
  public final RCImageView point2;

  @NonNull
  public final RCImageView point3;

  @NonNull
  public final TextView pointUseTitle;

  @NonNull
  public final PriceView price;

  /**
   * Typed EditText, so this view's text can be changed by the user, not just by code.
   */
  @NonNull
  public final EditText returnNumLabel;

  @NonNull
  public final LinearLayout returnNumLayout;

  @NonNull
  public final EditText sendNumLabel;

  @NonNull
  public final LinearLayout sendNumLayout;

  @NonNull
  public final UILabel storeName;

  @NonNull
  public final TextView submitOrder;

  /**
   * android.widget.Switch; reading or listening to its checked state is left entirely to the
   * caller.
   */
  @NonNull
  public final Switch switchPointUse;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView textPriceOpen;

  @NonNull
  public final TextView tvCouponUse;

  @NonNull
  public final TextView tvPayCqb;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView wxPay;

  @NonNull
  public final TextView yuE;

  /**
   * Private so the only way to obtain an instance is through bind, which guarantees every argument
   * is non-null and of the declared type before this runs.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressDetail, @NonNull ImageView addressIco,
      @NonNull TextView addressUserName, @NonNull TextView aliPay,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout bucketBuyInfo,
      @NonNull CoverImageView bucketImageView, @NonNull TextView bucketName,
      @NonNull TextView bucketNum, @NonNull PriceView bucketPrice,
      @NonNull TextView bucketStandardName, @NonNull TextView bucketTipLabel,
      @NonNull RelativeLayout cellPointUse, @NonNull RelativeLayout discountLayout,
      @NonNull ImageView doubtableBtn, @NonNull ImageView imgPriceOpen, @NonNull EditText inputNote,
      @NonNull LinearLayout lPayAli, @NonNull LinearLayout lPayBalance,
      @NonNull LinearLayout lPayCqb, @NonNull LinearLayout lPayWeixin,
      @NonNull RecyclerView layoutAdditionalFee, @NonNull RelativeLayout layoutAddress,
      @NonNull LinearLayout layoutAddressEmpty, @NonNull LinearLayout layoutBucket,
      @NonNull NestedScrollView layoutContent, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutPriceOpen,
      @NonNull View linePayWeixin, @NonNull RecyclerView orderList, @NonNull ImageView payAli,
      @NonNull ImageView payBalance, @NonNull ImageView payCqb, @NonNull ImageView payWechat,
      @NonNull RCImageView point1, @NonNull RCImageView point2, @NonNull RCImageView point3,
      @NonNull TextView pointUseTitle, @NonNull PriceView price, @NonNull EditText returnNumLabel,
      @NonNull LinearLayout returnNumLayout, @NonNull EditText sendNumLabel,
      @NonNull LinearLayout sendNumLayout, @NonNull UILabel storeName,
      @NonNull TextView submitOrder, @NonNull Switch switchPointUse, @NonNull TextView tagView,
      @NonNull TextView textPriceOpen, @NonNull TextView tvCouponUse, @NonNull TextView tvPayCqb,
      @NonNull TextView tvTotalCount, @NonNull TextView wxPay, @NonNull TextView yuE) {
    // Plain field copies with no side effects, so the assignment order carries no meaning.
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressIco = addressIco;
    this.addressUserName = addressUserName;
    this.aliPay = aliPay;
    this.bottomView = bottomView;
    this.bucketBuyInfo = bucketBuyInfo;
    this.bucketImageView = bucketImageView;
    this.bucketName = bucketName;
    this.bucketNum = bucketNum;
    this.bucketPrice = bucketPrice;
    this.bucketStandardName = bucketStandardName;
    this.bucketTipLabel = bucketTipLabel;
    this.cellPointUse = cellPointUse;
    this.discountLayout = discountLayout;
    this.doubtableBtn = doubtableBtn;
    this.imgPriceOpen = imgPriceOpen;
    this.inputNote = inputNote;
    this.lPayAli = lPayAli;
    this.lPayBalance = lPayBalance;
    this.lPayCqb = lPayCqb;
    this.lPayWeixin = lPayWeixin;
    this.layoutAdditionalFee = layoutAdditionalFee;
    this.layoutAddress = layoutAddress;
    this.layoutAddressEmpty = layoutAddressEmpty;
    this.layoutBucket = layoutBucket;
    this.layoutContent = layoutContent;
    this.layoutCoupon = layoutCoupon;
    this.layoutPrice = layoutPrice;
    this.layoutPriceOpen = layoutPriceOpen;
    this.linePayWeixin = linePayWeixin;
    this.orderList = orderList;
    this.payAli = payAli;
    this.payBalance = payBalance;
    this.payCqb = payCqb;
    this.payWechat = payWechat;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.pointUseTitle = pointUseTitle;
    this.price = price;
    this.returnNumLabel = returnNumLabel;
    this.returnNumLayout = returnNumLayout;
    this.sendNumLabel = sendNumLabel;
    this.sendNumLayout = sendNumLayout;
    this.storeName = storeName;
    this.submitOrder = submitOrder;
    this.switchPointUse = switchPointUse;
    this.tagView = tagView;
    this.textPriceOpen = textPriceOpen;
    this.tvCouponUse = tvCouponUse;
    this.tvPayCqb = tvPayCqb;
    this.tvTotalCount = tvTotalCount;
    this.wxPay = wxPay;
    this.yuE = yuE;
  }

  /**
   * Satisfies ViewBinding; the same LinearLayout instance is returned on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere; the caller must add it,
   * typically through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching, because inflating with true would
    // return the parent rather than the layout root, and bind needs the layout root; parent is
    // still passed so the root's layout parameters are generated against it.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attaching manually after inflation keeps root pointing at the layout's own top view; with
    // attachToParent true and a null parent, this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child ID surfaces here as a NullPointerException, even though the view was
    // already added to parent above.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by an activity, as long as it is a LinearLayout
   * containing every required ID; otherwise it throws and returns nothing.
   */
  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds that view's ID.
    int id;
    // A labeled block rather than nested ifs: every failed lookup breaks out past the return
    // statement to the single throw below, with id still holding the ID that failed.
    missingId: {
      // id is reassigned before each lookup so that, on failure, it names exactly the view that
      // was missing; if several are missing, only the first in this order is reported, e.g. with
      // both address_ico and price absent the message names address_ico.
      id = R.id.address_detail;
      // findChildViewById returns null when rootView has no descendant with this ID; because the
      // result is assigned to a typed local, a view of an incompatible class throws
      // ClassCastException here instead of a NullPointerException later.
      TextView addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_ico;
      ImageView addressIco = ViewBindings.findChildViewById(rootView, id);
      if (addressIco == null) {
        break missingId;
      }

      id = R.id.address_user_name;
      TextView addressUserName = ViewBindings.findChildViewById(rootView, id);
      if (addressUserName == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      TextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bucket_buy_info;
      LinearLayout bucketBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (bucketBuyInfo == null) {
        break missingId;
      }

      id = R.id.bucket_imageView;
      CoverImageView bucketImageView = ViewBindings.findChildViewById(rootView, id);
      if (bucketImageView == null) {
        break missingId;
      }

      id = R.id.bucket_name;
      TextView bucketName = ViewBindings.findChildViewById(rootView, id);
      if (bucketName == null) {
        break missingId;
      }

      id = R.id.bucket_num;
      TextView bucketNum = ViewBindings.findChildViewById(rootView, id);
      if (bucketNum == null) {
        break missingId;
      }

      id = R.id.bucket_price;
      PriceView bucketPrice = ViewBindings.findChildViewById(rootView, id);
      if (bucketPrice == null) {
        break missingId;
      }

      id = R.id.bucket_standardName;
      TextView bucketStandardName = ViewBindings.findChildViewById(rootView, id);
      if (bucketStandardName == null) {
        break missingId;
      }

      id = R.id.bucket_tip_label;
      TextView bucketTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (bucketTipLabel == null) {
        break missingId;
      }

      id = R.id.cell_point_use;
      RelativeLayout cellPointUse = ViewBindings.findChildViewById(rootView, id);
      if (cellPointUse == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      RelativeLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.doubtable_btn;
      ImageView doubtableBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubtableBtn == null) {
        break missingId;
      }

      id = R.id.img_price_open;
      ImageView imgPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceOpen == null) {
        break missingId;
      }

      id = R.id.input_note;
      EditText inputNote = ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.l_pay_ali;
      LinearLayout lPayAli = ViewBindings.findChildViewById(rootView, id);
      if (lPayAli == null) {
        break missingId;
      }

      id = R.id.l_pay_balance;
      LinearLayout lPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (lPayBalance == null) {
        break missingId;
      }

      id = R.id.l_pay_cqb;
      LinearLayout lPayCqb = ViewBindings.findChildViewById(rootView, id);
      if (lPayCqb == null) {
        break missingId;
      }

      id = R.id.l_pay_weixin;
      LinearLayout lPayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (lPayWeixin == null) {
        break missingId;
      }

      // A RecyclerView is required under this ID; a different widget class with the same ID fails
      // the implicit cast rather than the null check.
      id = R.id.layout_additional_fee;
      RecyclerView layoutAdditionalFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionalFee == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_address_empty;
      LinearLayout layoutAddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressEmpty == null) {
        break missingId;
      }

      id = R.id.layout_bucket;
      LinearLayout layoutBucket = ViewBindings.findChildViewById(rootView, id);
      if (layoutBucket == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_open;
      LinearLayout layoutPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceOpen == null) {
        break missingId;
      }

      // Any view class satisfies this lookup because the local is typed View, so only the ID's
      // presence is checked.
      id = R.id.line_pay_weixin;
      View linePayWeixin = ViewBindings.findChildViewById(rootView, id);
      if (linePayWeixin == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.pay_ali;
      ImageView payAli = ViewBindings.findChildViewById(rootView, id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.pay_balance;
      ImageView payBalance = ViewBindings.findChildViewById(rootView, id);
      if (payBalance == null) {
        break missingId;
      }

      id = R.id.pay_cqb;
      ImageView payCqb = ViewBindings.findChildViewById(rootView, id);
      if (payCqb == null) {
        break missingId;
      }

      id = R.id.pay_wechat;
      ImageView payWechat = ViewBindings.findChildViewById(rootView, id);
      if (payWechat == null) {
        break missingId;
      }

      id = R.id.point1;
      RCImageView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RCImageView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RCImageView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_use_title;
      TextView pointUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointUseTitle == null) {
        break missingId;
      }

      // The same PriceView class as bucket_price, but looked up under a separate ID, so the two
      // views are independent and both must exist.
      id = R.id.price;
      PriceView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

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

      id = R.id.store_name;
      UILabel storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      // android.widget.Switch is required here; a SwitchCompat from AndroidX is not a subclass of
      // it and would fail the implicit cast.
      id = R.id.switch_point_use;
      Switch switchPointUse = ViewBindings.findChildViewById(rootView, id);
      if (switchPointUse == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.text_price_open;
      TextView textPriceOpen = ViewBindings.findChildViewById(rootView, id);
      if (textPriceOpen == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use;
      TextView tvCouponUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUse == null) {
        break missingId;
      }

      id = R.id.tv_pay_cqb;
      TextView tvPayCqb = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCqb == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      TextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 54 lookups produced non-null views.
      id = R.id.yu_e;
      TextView yuE = ViewBindings.findChildViewById(rootView, id);
      if (yuE == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child lookup has passed, so a root of
      // another class fails with ClassCastException rather than the missing-view exception.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, addressDetail, addressIco,
          addressUserName, aliPay, bottomView, bucketBuyInfo, bucketImageView, bucketName,
          bucketNum, bucketPrice, bucketStandardName, bucketTipLabel, cellPointUse, discountLayout,
          doubtableBtn, imgPriceOpen, inputNote, lPayAli, lPayBalance, lPayCqb, lPayWeixin,
          layoutAdditionalFee, layoutAddress, layoutAddressEmpty, layoutBucket, layoutContent,
          layoutCoupon, layoutPrice, layoutPriceOpen, linePayWeixin, orderList, payAli, payBalance,
          payCqb, payWechat, point1, point2, point3, pointUseTitle, price, returnNumLabel,
          returnNumLayout, sendNumLabel, sendNumLayout, storeName, submitOrder, switchPointUse,
          tagView, textPriceOpen, tvCouponUse, tvPayCqb, tvTotalCount, wxPay, yuE);
    }
    // getResourceName gives the full package:type/entry form of the failed ID, which makes the
    // message name the missing view; it throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so that no caller can hold a binding with unset fields;
    // String.concat builds the message from the fixed prefix and the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
