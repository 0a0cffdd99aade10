/*
 * Connects the fragment_me layout to thirty-five typed child-view fields plus a RelativeLayout
 * root. Both inflate overloads inflate against an optional parent, attach only on request, and
 * then call bind. bind resolves every id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that carries that id's resource name. When all ids are
 * found, it hands the views by position to the private constructor. Several fields use the
 * project's own view classes, so each id must resolve to exactly the class declared here.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.UIButton;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.View.RightRowButton;
import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the inflated top element to it; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnQrscan;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final Button btnWalletCharge;

  @NonNull
  public final ImageButton btnWalletHide;

  @NonNull
  public final RightRowButton fragmentRightbtn;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final ImageView imgRegimentalCommander;

  @NonNull
  public final TextView jumpToJifen;

  @NonNull
  public final TextView jumpToQrcode;

  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final LinearLayout layoutMyWallet;

  @NonNull
  public final ImageView meHeaderBg;

  /**
   * orderCode0 is a RightRowButton, while orderCode1 through orderCode5 are UIButton, so code that
   * treats the six order fields alike must allow for two types.
   */
  @NonNull
  public final RightRowButton orderCode0;

  @NonNull
  public final UIButton orderCode1;

  @NonNull
  public final UIButton orderCode2;

  @NonNull
  public final UIButton orderCode3;

  @NonNull
  public final UIButton orderCode4;

  @NonNull
  public final UIButton orderCode5;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout superCardLayout;

  @NonNull
  public final RCRelativeLayout tagIncome;

  @NonNull
  public final RCImageView toMeCenter;

  @NonNull
  public final TextView toMywallet1;

  @NonNull
  public final LinearLayout toQuanPage;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvSumIncome;

  @NonNull
  public final TextView tvSumSave;

  /**
   * The three title fields are UILabel rather than TextView. A view of another class carrying
   * these ids would fail the cast in bind.
   */
  @NonNull
  public final UILabel tvTitleOrder;

  @NonNull
  public final UILabel tvTitleService;

  @NonNull
  public final UILabel tvTitleWallet;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final Button useTest;

  /**
   * Private so that instances come only from bind, where every argument has already been found.
   * Each parameter is assigned to the field of the same name, with no checks.
   */
  private FragmentMeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView activityList,
      @NonNull ImageView btnMessage, @NonNull ImageView btnQrscan, @NonNull ImageView btnSetting,
      @NonNull Button btnWalletCharge, @NonNull ImageButton btnWalletHide,
      @NonNull RightRowButton fragmentRightbtn, @NonNull ActionBarView fxActionBar,
      @NonNull ImageView imgRegimentalCommander, @NonNull TextView jumpToJifen,
      @NonNull TextView jumpToQrcode, @NonNull LinearLayout layoutIncome,
      @NonNull LinearLayout layoutMyWallet, @NonNull ImageView meHeaderBg,
      @NonNull RightRowButton orderCode0, @NonNull UIButton orderCode1, @NonNull UIButton orderCode2,
      @NonNull UIButton orderCode3, @NonNull UIButton orderCode4, @NonNull UIButton orderCode5,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout superCardLayout, @NonNull RCRelativeLayout tagIncome,
      @NonNull RCImageView toMeCenter, @NonNull TextView toMywallet1,
      @NonNull LinearLayout toQuanPage, @NonNull TextView tvCouponNum,
      @NonNull TextView tvSumIncome, @NonNull TextView tvSumSave, @NonNull UILabel tvTitleOrder,
      @NonNull UILabel tvTitleService, @NonNull UILabel tvTitleWallet, @NonNull TextView tvUsername,
      @NonNull Button useTest) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.btnMessage = btnMessage;
    this.btnQrscan = btnQrscan;
    this.btnSetting = btnSetting;
    this.btnWalletCharge = btnWalletCharge;
    this.btnWalletHide = btnWalletHide;
    this.fragmentRightbtn = fragmentRightbtn;
    this.fxActionBar = fxActionBar;
    this.imgRegimentalCommander = imgRegimentalCommander;
    this.jumpToJifen = jumpToJifen;
    this.jumpToQrcode = jumpToQrcode;
    this.layoutIncome = layoutIncome;
    this.layoutMyWallet = layoutMyWallet;
    this.meHeaderBg = meHeaderBg;
    this.orderCode0 = orderCode0;
    this.orderCode1 = orderCode1;
    this.orderCode2 = orderCode2;
    this.orderCode3 = orderCode3;
    this.orderCode4 = orderCode4;
    this.orderCode5 = orderCode5;
    this.refreshlayout = refreshlayout;
    this.scrollView = scrollView;
    this.superCardLayout = superCardLayout;
    this.tagIncome = tagIncome;
    this.toMeCenter = toMeCenter;
    this.toMywallet1 = toMywallet1;
    this.toQuanPage = toQuanPage;
    this.tvCouponNum = tvCouponNum;
    this.tvSumIncome = tvSumIncome;
    this.tvSumSave = tvSumSave;
    this.tvTitleOrder = tvTitleOrder;
    this.tvTitleService = tvTitleService;
    this.tvTitleWallet = tvTitleWallet;
    this.tvUsername = tvUsername;
    this.useTest = useTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is deferred to the next step so that
    // it happens only when requested.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required id is already inside parent by the
    // time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Only the first absent id in lookup order is reported. With both btn_message and use_test
    // missing, id holds btn_message when the break leaves the block, and use_test is never
    // checked.
    missingId: {
      id = R.id.activity_list;
      // findChildViewById looks below the root, not at the root itself, and returns null when no
      // descendant has this id. The typed assignment casts the result, so a view of the wrong
      // class throws ClassCastException rather than taking the break.
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_qrscan;
      ImageView btnQrscan = ViewBindings.findChildViewById(rootView, id);
      if (btnQrscan == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_wallet_charge;
      Button btnWalletCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletCharge == null) {
        break missingId;
      }

      id = R.id.btn_wallet_hide;
      ImageButton btnWalletHide = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletHide == null) {
        break missingId;
      }

      id = R.id.fragment_rightbtn;
      RightRowButton fragmentRightbtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRightbtn == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.img_regimental_commander;
      ImageView imgRegimentalCommander = ViewBindings.findChildViewById(rootView, id);
      if (imgRegimentalCommander == null) {
        break missingId;
      }

      id = R.id.jump_to_jifen;
      TextView jumpToJifen = ViewBindings.findChildViewById(rootView, id);
      if (jumpToJifen == null) {
        break missingId;
      }

      id = R.id.jump_to_qrcode;
      TextView jumpToQrcode = ViewBindings.findChildViewById(rootView, id);
      if (jumpToQrcode == null) {
        break missingId;
      }

      id = R.id.layout_income;
      LinearLayout layoutIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.layout_my_wallet;
      LinearLayout layoutMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyWallet == null) {
        break missingId;
      }

      id = R.id.me_header_bg;
      ImageView meHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (meHeaderBg == null) {
        break missingId;
      }

      // order_code_0 is the only order id expected to be a RightRowButton; order_code_1 through
      // order_code_5 below must be UIButton views.
      id = R.id.order_code_0;
      RightRowButton orderCode0 = ViewBindings.findChildViewById(rootView, id);
      if (orderCode0 == null) {
        break missingId;
      }

      id = R.id.order_code_1;
      UIButton orderCode1 = ViewBindings.findChildViewById(rootView, id);
      if (orderCode1 == null) {
        break missingId;
      }

      id = R.id.order_code_2;
      UIButton orderCode2 = ViewBindings.findChildViewById(rootView, id);
      if (orderCode2 == null) {
        break missingId;
      }

      id = R.id.order_code_3;
      UIButton orderCode3 = ViewBindings.findChildViewById(rootView, id);
      if (orderCode3 == null) {
        break missingId;
      }

      id = R.id.order_code_4;
      UIButton orderCode4 = ViewBindings.findChildViewById(rootView, id);
      if (orderCode4 == null) {
        break missingId;
      }

      id = R.id.order_code_5;
      UIButton orderCode5 = ViewBindings.findChildViewById(rootView, id);
      if (orderCode5 == null) {
        break missingId;
      }

      // The refresh and scroll containers are found like any other child, so their nesting depth
      // does not matter as long as they are below the root.
      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      // This id is camel case, unlike its snake_case neighbours, and its field name matches it
      // directly.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.super_card_layout;
      LinearLayout superCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (superCardLayout == null) {
        break missingId;
      }

      id = R.id.tag_income;
      RCRelativeLayout tagIncome = ViewBindings.findChildViewById(rootView, id);
      if (tagIncome == null) {
        break missingId;
      }

      id = R.id.to_me_center;
      RCImageView toMeCenter = ViewBindings.findChildViewById(rootView, id);
      if (toMeCenter == null) {
        break missingId;
      }

      id = R.id.to_mywallet1;
      TextView toMywallet1 = ViewBindings.findChildViewById(rootView, id);
      if (toMywallet1 == null) {
        break missingId;
      }

      id = R.id.to_quan_page;
      LinearLayout toQuanPage = ViewBindings.findChildViewById(rootView, id);
      if (toQuanPage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_sum_income;
      TextView tvSumIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvSumIncome == null) {
        break missingId;
      }

      id = R.id.tv_sum_save;
      TextView tvSumSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSumSave == null) {
        break missingId;
      }

      // Each of the three title lookups casts to UILabel, so the layout must use that class for
      // tv_title_order, tv_title_service and tv_title_wallet.
      id = R.id.tv_title_order;
      UILabel tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = R.id.tv_title_service;
      UILabel tvTitleService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleService == null) {
        break missingId;
      }

      id = R.id.tv_title_wallet;
      UILabel tvTitleWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWallet == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // use_test is the last lookup, so a missing view here is reported only after all thirty-four
      // earlier ids were found.
      id = R.id.use_test;
      Button useTest = ViewBindings.findChildViewById(rootView, id);
      if (useTest == null) {
        break missingId;
      }

      // Arguments are matched by position. Swapping two of the same type, such as orderCode1 and
      // orderCode2, would still compile but wire the wrong views. The cast requires the top
      // element to be a RelativeLayout.
      return new FragmentMeBinding((RelativeLayout) rootView, activityList, btnMessage, btnQrscan,
          btnSetting, btnWalletCharge, btnWalletHide, fragmentRightbtn, fxActionBar,
          imgRegimentalCommander, jumpToJifen, jumpToQrcode, layoutIncome, layoutMyWallet,
          meHeaderBg, orderCode0, orderCode1, orderCode2, orderCode3, orderCode4, orderCode5,
          refreshlayout, scrollView, superCardLayout, tagIncome, toMeCenter, toMywallet1,
          toQuanPage, tvCouponNum, tvSumIncome, tvSumSave, tvTitleOrder, tvTitleService,
          tvTitleWallet, tvUsername, useTest);
    }
    // Reached only through a break. getResourceName maps the numeric id to a package:type/entry
    // name, such as one ending in id/btn_setting, which can be matched to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced; only the
    // message tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
