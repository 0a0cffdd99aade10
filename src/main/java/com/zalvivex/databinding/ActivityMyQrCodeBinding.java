/*
 * Binds the views of the activity_my_qr_code layout into one object that holds a typed, final
 * reference to each required child and to the LinearLayout root. The inflate overloads build the
 * layout without attaching it and then hand the root to bind, which may also be called directly on
 * an existing root. bind checks the ids one at a time in a fixed order and throws at the first
 * absent one, so an instance exists only when all children were found. The class keeps no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind's cast to LinearLayout means a root of any other
   * class throws ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMyFansLayout;

  @NonNull
  public final ImageView baocunXiangce;

  @NonNull
  public final TextView fansNum;

  /**
   * Declared as ActionBarView, so the view with fx_action_bar in the layout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final RelativeLayout guanzhuLayout;

  @NonNull
  public final TextView guanzhuNum;

  @NonNull
  public final RelativeLayout layoutFollowers;

  @NonNull
  public final LinearLayout layoutMyImage;

  @NonNull
  public final ImageView qqHaoyou;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final TextView tvLevelname;

  @NonNull
  public final RCImageView userIco;

  /**
   * Typed as UILabel rather than TextView; the same class rule as the other typed fields applies
   * to the view with user_name.
   */
  @NonNull
  public final UILabel userName;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final ImageView weibo;

  @NonNull
  public final ImageView weixin;

  @NonNull
  public final ImageView weixinPengyouquan;

  @NonNull
  public final TextView zanNum;

  private ActivityMyQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyFansLayout, @NonNull ImageView baocunXiangce,
      @NonNull TextView fansNum, @NonNull ActionBarView fxActionBar,
      @NonNull RelativeLayout guanzhuLayout, @NonNull TextView guanzhuNum,
      @NonNull RelativeLayout layoutFollowers, @NonNull LinearLayout layoutMyImage,
      @NonNull ImageView qqHaoyou, @NonNull ImageView qrImg, @NonNull TextView tvLevelname,
      @NonNull RCImageView userIco, @NonNull UILabel userName,
      @NonNull RelativeLayout userNameLayout, @NonNull ImageView weibo, @NonNull ImageView weixin,
      @NonNull ImageView weixinPengyouquan, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.activityMyFansLayout = activityMyFansLayout;
    this.baocunXiangce = baocunXiangce;
    this.fansNum = fansNum;
    this.fxActionBar = fxActionBar;
    this.guanzhuLayout = guanzhuLayout;
    this.guanzhuNum = guanzhuNum;
    this.layoutFollowers = layoutFollowers;
    this.layoutMyImage = layoutMyImage;
    this.qqHaoyou = qqHaoyou;
    this.qrImg = qrImg;
    this.tvLevelname = tvLevelname;
    this.userIco = userIco;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
    this.weibo = weibo;
    this.weixin = weixin;
    this.weixinPengyouquan = weixinPengyouquan;
    this.zanNum = zanNum;
  }

  /**
   * Returns the exact root object that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached and no parent-specific layout parameters are built for
   * the root; the caller attaches getRoot() where needed.
   */
  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root itself rather than
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it equal to the view that failed. For example, if
      // fx_action_bar is absent, the three lookups before it succeeded, id holds fx_action_bar,
      // and guanzhu_layout and every later id are not searched.
      id = R.id.activity_my_fans_layout;
      // findChildViewById searches only below rootView's direct children, so the root itself is
      // never matched. If two descendants share an id, the one under the earliest child wins.
      LinearLayout activityMyFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMyFansLayout == null) {
        break missingId;
      }

      id = R.id.baocun_xiangce;
      ImageView baocunXiangce = ViewBindings.findChildViewById(rootView, id);
      if (baocunXiangce == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      // The cast to ActionBarView happens at this assignment, so a wrong view class throws here
      // rather than reaching the break.
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.guanzhu_layout;
      RelativeLayout guanzhuLayout = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuLayout == null) {
        break missingId;
      }

      id = R.id.guanzhu_num;
      TextView guanzhuNum = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuNum == null) {
        break missingId;
      }

      id = R.id.layout_followers;
      RelativeLayout layoutFollowers = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowers == null) {
        break missingId;
      }

      id = R.id.layout_my_image;
      LinearLayout layoutMyImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyImage == null) {
        break missingId;
      }

      id = R.id.qq_haoyou;
      ImageView qqHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (qqHaoyou == null) {
        break missingId;
      }

      id = R.id.qr_img;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.tv_levelname;
      TextView tvLevelname = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelname == null) {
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

      id = R.id.user_name_layout;
      RelativeLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.weibo;
      ImageView weibo = ViewBindings.findChildViewById(rootView, id);
      if (weibo == null) {
        break missingId;
      }

      id = R.id.weixin;
      ImageView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.weixin_pengyouquan;
      ImageView weixinPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (weixinPengyouquan == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The long ImageView run of qq_haoyou,
      // qr_img, weibo, weixin and weixin_pengyouquan shares one type, so an argument swap here
      // would compile and silently mislabel fields.
      return new ActivityMyQrCodeBinding((LinearLayout) rootView, activityMyFansLayout,
          baocunXiangce, fansNum, fxActionBar, guanzhuLayout, guanzhuNum, layoutFollowers,
          layoutMyImage, qqHaoyou, qrImg, tvLevelname, userIco, userName, userNameLayout, weibo,
          weixin, weixinPengyouquan, zanNum);
    }
    // Converts the failing numeric id into its full resource name; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names one id only, even when more views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
