/*
 * Gives typed access to the thirteen child views of the activity_pay_for_vip layout, among them
 * the custom ActionBarView, UILabel and RCImageView. inflate builds the layout and passes its root
 * to bind. bind checks each view in turn and builds the object only when all are present.
 * Otherwise it throws, naming the first ID it could not find. Every field is final and non-null
 * once construction succeeds, and getRoot hands back the RelativeLayout at the top of the layout.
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

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivityPayForVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final LinearLayout guize;

  @NonNull
  public final LinearLayout l1;

  /**
   * Typed as plain View, so whatever widget carries this ID is accepted.
   */
  @NonNull
  public final View payDevide;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView titleVip;

  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final UILabel userName;

  @NonNull
  public final TextView wxPay;

  @NonNull
  public final TextView yuE;

  @NonNull
  public final TextView zhifubaoPay;

  /**
   * Reached only from bind, which has confirmed each argument is non-null.
   */
  private ActivityPayForVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarView fxActionBar, @NonNull LinearLayout guize, @NonNull LinearLayout l1,
      @NonNull View payDevide, @NonNull RelativeLayout payLayout, @NonNull TextView payNow,
      @NonNull LinearLayout priceLayout, @NonNull TextView titleVip, @NonNull RCImageView userIco,
      @NonNull UILabel userName, @NonNull TextView wxPay, @NonNull TextView yuE,
      @NonNull TextView zhifubaoPay) {
    this.rootView = rootView;
    this.fxActionBar = fxActionBar;
    this.guize = guize;
    this.l1 = l1;
    this.payDevide = payDevide;
    this.payLayout = payLayout;
    this.payNow = payNow;
    this.priceLayout = priceLayout;
    this.titleVip = titleVip;
    this.userIco = userIco;
    this.userName = userName;
    this.wxPay = wxPay;
    this.yuE = yuE;
    this.zhifubaoPay = zhifubaoPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayForVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayForVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is left to the addView below,
    // so inflate returns the layout root rather than the parent. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_for_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayForVipBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report it.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the shared error
    // path. If fx_action_bar through title_vip are found but user_ico is missing, id is
    // R.id.user_ico and the exception names it.
    missingId: {
      id = R.id.fx_action_bar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID of another type would throw ClassCastException here rather than break
      // out.
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.guize;
      LinearLayout guize = ViewBindings.findChildViewById(rootView, id);
      if (guize == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.pay_devide;
      View payDevide = ViewBindings.findChildViewById(rootView, id);
      if (payDevide == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_now;
      TextView payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.title_vip;
      TextView titleVip = ViewBindings.findChildViewById(rootView, id);
      if (titleVip == null) {
        break missingId;
      }

      id = R.id.user_ico;
      RCImageView userIco = ViewBindings.findChildViewById(rootView, id);
      if (userIco == null) {
        break missingId;
      }

      id = R.id.user_name;
      UILabel userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      TextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.yu_e;
      TextView yuE = ViewBindings.findChildViewById(rootView, id);
      if (yuE == null) {
        break missingId;
      }

      id = R.id.zhifubao_pay;
      TextView zhifubaoPay = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaoPay == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ActivityPayForVipBinding((RelativeLayout) rootView, fxActionBar, guize, l1,
          payDevide, payLayout, payNow, priceLayout, titleVip, userIco, userName, wxPay, yuE,
          zhifubaoPay);
    }
    // getResourceName gives the ID's package, type and entry name, so the error shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
