/*
 * Holds typed references to the views of the activity_vip_center layout so callers reach them
 * without their own id lookups. An instance comes only from bind, directly or through either
 * inflate method. inflate builds the view tree from the layout and hands its root to bind, which
 * looks up each child by id and passes them all to the private constructor. If any required child
 * is missing, bind throws instead of returning, so every field of an existing binding is set. The
 * root is kept private and returned by getRoot.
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
import com.zalvivex.Others.View.JianBianTextView;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout only after all
   * child lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityRate;

  @NonNull
  public final TextView activityRate1;

  @NonNull
  public final TextView activityRate2;

  @NonNull
  public final TextView activityRate3;

  @NonNull
  public final TextView activityRate4;

  @NonNull
  public final ImageView bindUserIco;

  @NonNull
  public final UILabel bindWxTitle;

  @NonNull
  public final ImageView buyGoodIco;

  @NonNull
  public final UILabel buyGoodTitle;

  @NonNull
  public final TextView currentActiveNum;

  @NonNull
  public final RelativeLayout currentActivity;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View currentLevel;

  @NonNull
  public final UILabel expShareTitle;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final JianBianTextView huoyuedu;

  @NonNull
  public final ImageView inviteRewardIco;

  @NonNull
  public final UILabel inviteRewardTitle;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout lastNum;

  @NonNull
  public final ImageView newUserIco;

  @NonNull
  public final TextView newUserTitle;

  @NonNull
  public final RelativeLayout pregressActivity;

  @NonNull
  public final RelativeLayout quanyiList;

  @NonNull
  public final ImageView shareExpIco;

  @NonNull
  public final RelativeLayout tishengActiveLayout;

  @NonNull
  public final TextView titleVip;

  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final UILabel userName;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only lookups that
   * returned non-null. Each argument is stored in the field of the same name.
   */
  private ActivityVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityRate,
      @NonNull TextView activityRate1, @NonNull TextView activityRate2,
      @NonNull TextView activityRate3, @NonNull TextView activityRate4,
      @NonNull ImageView bindUserIco, @NonNull UILabel bindWxTitle, @NonNull ImageView buyGoodIco,
      @NonNull UILabel buyGoodTitle, @NonNull TextView currentActiveNum,
      @NonNull RelativeLayout currentActivity, @NonNull View currentLevel,
      @NonNull UILabel expShareTitle, @NonNull ActionBarView fxActionBar,
      @NonNull JianBianTextView huoyuedu, @NonNull ImageView inviteRewardIco,
      @NonNull UILabel inviteRewardTitle, @NonNull LinearLayout l1, @NonNull LinearLayout lastNum,
      @NonNull ImageView newUserIco, @NonNull TextView newUserTitle,
      @NonNull RelativeLayout pregressActivity, @NonNull RelativeLayout quanyiList,
      @NonNull ImageView shareExpIco, @NonNull RelativeLayout tishengActiveLayout,
      @NonNull TextView titleVip, @NonNull RCImageView userIco, @NonNull RelativeLayout userInfo,
      @NonNull UILabel userName) {
    this.rootView = rootView;
    this.activityRate = activityRate;
    this.activityRate1 = activityRate1;
    this.activityRate2 = activityRate2;
    this.activityRate3 = activityRate3;
    this.activityRate4 = activityRate4;
    this.bindUserIco = bindUserIco;
    this.bindWxTitle = bindWxTitle;
    this.buyGoodIco = buyGoodIco;
    this.buyGoodTitle = buyGoodTitle;
    this.currentActiveNum = currentActiveNum;
    this.currentActivity = currentActivity;
    this.currentLevel = currentLevel;
    this.expShareTitle = expShareTitle;
    this.fxActionBar = fxActionBar;
    this.huoyuedu = huoyuedu;
    this.inviteRewardIco = inviteRewardIco;
    this.inviteRewardTitle = inviteRewardTitle;
    this.l1 = l1;
    this.lastNum = lastNum;
    this.newUserIco = newUserIco;
    this.newUserTitle = newUserTitle;
    this.pregressActivity = pregressActivity;
    this.quanyiList = quanyiList;
    this.shareExpIco = shareExpIco;
    this.tishengActiveLayout = tishengActiveLayout;
    this.titleVip = titleVip;
    this.userIco = userIco;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below. A parent, when given, still supplies
    // layout params for the root. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the addView, so a missing child throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the exception.
    int id;
    // id is assigned before each lookup, so at a break it holds the id that failed. Ids are
    // checked in field order and only the first missing one is reported: if both activity_rate2
    // and user_name were absent, the message names only activity_rate2.
    missingId: {
      id = R.id.activity_rate;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, so such a root fails here with activity_rate named
      // in the message.
      TextView activityRate = ViewBindings.findChildViewById(rootView, id);
      if (activityRate == null) {
        break missingId;
      }

      id = R.id.activity_rate1;
      TextView activityRate1 = ViewBindings.findChildViewById(rootView, id);
      if (activityRate1 == null) {
        break missingId;
      }

      id = R.id.activity_rate2;
      TextView activityRate2 = ViewBindings.findChildViewById(rootView, id);
      if (activityRate2 == null) {
        break missingId;
      }

      id = R.id.activity_rate3;
      TextView activityRate3 = ViewBindings.findChildViewById(rootView, id);
      if (activityRate3 == null) {
        break missingId;
      }

      id = R.id.activity_rate4;
      TextView activityRate4 = ViewBindings.findChildViewById(rootView, id);
      if (activityRate4 == null) {
        break missingId;
      }

      id = R.id.bind_user_ico;
      ImageView bindUserIco = ViewBindings.findChildViewById(rootView, id);
      if (bindUserIco == null) {
        break missingId;
      }

      id = R.id.bind_wx_title;
      UILabel bindWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindWxTitle == null) {
        break missingId;
      }

      id = R.id.buy_good_ico;
      ImageView buyGoodIco = ViewBindings.findChildViewById(rootView, id);
      if (buyGoodIco == null) {
        break missingId;
      }

      id = R.id.buy_good_title;
      UILabel buyGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyGoodTitle == null) {
        break missingId;
      }

      id = R.id.current_active_num;
      TextView currentActiveNum = ViewBindings.findChildViewById(rootView, id);
      if (currentActiveNum == null) {
        break missingId;
      }

      id = R.id.current_activity;
      RelativeLayout currentActivity = ViewBindings.findChildViewById(rootView, id);
      if (currentActivity == null) {
        break missingId;
      }

      id = R.id.current_level;
      // The generic lookup casts to the declared type, so a view of another class under an id
      // throws ClassCastException at its assignment rather than breaking out. Because this one is
      // typed as View, any view class is accepted.
      View currentLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentLevel == null) {
        break missingId;
      }

      id = R.id.exp_share_title;
      UILabel expShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (expShareTitle == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.huoyuedu;
      JianBianTextView huoyuedu = ViewBindings.findChildViewById(rootView, id);
      if (huoyuedu == null) {
        break missingId;
      }

      id = R.id.invite_reward_ico;
      ImageView inviteRewardIco = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardIco == null) {
        break missingId;
      }

      id = R.id.invite_reward_title;
      UILabel inviteRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardTitle == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.last_num;
      LinearLayout lastNum = ViewBindings.findChildViewById(rootView, id);
      if (lastNum == null) {
        break missingId;
      }

      id = R.id.new_user_ico;
      ImageView newUserIco = ViewBindings.findChildViewById(rootView, id);
      if (newUserIco == null) {
        break missingId;
      }

      id = R.id.new_user_title;
      TextView newUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (newUserTitle == null) {
        break missingId;
      }

      id = R.id.pregress_activity;
      RelativeLayout pregressActivity = ViewBindings.findChildViewById(rootView, id);
      if (pregressActivity == null) {
        break missingId;
      }

      id = R.id.quanyi_list;
      RelativeLayout quanyiList = ViewBindings.findChildViewById(rootView, id);
      if (quanyiList == null) {
        break missingId;
      }

      id = R.id.share_exp_ico;
      ImageView shareExpIco = ViewBindings.findChildViewById(rootView, id);
      if (shareExpIco == null) {
        break missingId;
      }

      id = R.id.tisheng_active_layout;
      RelativeLayout tishengActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (tishengActiveLayout == null) {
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

      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      UILabel userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The cast of the root happens
      // here, after every lookup has run.
      return new ActivityVipCenterBinding((RelativeLayout) rootView, activityRate, activityRate1,
          activityRate2, activityRate3, activityRate4, bindUserIco, bindWxTitle, buyGoodIco,
          buyGoodTitle, currentActiveNum, currentActivity, currentLevel, expShareTitle, fxActionBar,
          huoyuedu, inviteRewardIco, inviteRewardTitle, l1, lastNum, newUserIco, newUserTitle,
          pregressActivity, quanyiList, shareExpIco, tishengActiveLayout, titleVip, userIco,
          userInfo, userName);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning null, which matches its @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
