/*
 * Gives typed access to the fifteen child views of the activity_personal_page layout, among them a
 * ViewPager2, a MagicIndicator and an RCImageView. Both inflate overloads produce the layout root
 * and pass it to bind. bind fetches each view by ID in a fixed order, and the first one missing
 * ends the search with a NullPointerException that names it. Only when every view is found does
 * the private constructor store them with the root. The object is immutable after that, and
 * getRoot returns the root LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPersonalPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final LinearLayout guanzhuInfo;

  @NonNull
  public final LinearLayout guanzhuLayout;

  @NonNull
  public final TextView guanzhuNum;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final MagicIndicator indicaiton;

  @NonNull
  public final LinearLayout layoutFollowers;

  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final LinearLayout sexAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final ViewPager2 usermainList;

  @NonNull
  public final TextView zanNum;

  /**
   * Private so callers cannot pass a partial set of views; bind supplies all fifteen after
   * checking each.
   */
  private ActivityPersonalPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFollow, @NonNull TextView fansNum, @NonNull LinearLayout guanzhuInfo,
      @NonNull LinearLayout guanzhuLayout, @NonNull TextView guanzhuNum, @NonNull ImageView imgSex,
      @NonNull MagicIndicator indicaiton, @NonNull LinearLayout layoutFollowers,
      @NonNull TextView sendMsg, @NonNull LinearLayout sexAge, @NonNull TextView tvAge,
      @NonNull TextView tvDetailInfo, @NonNull RCImageView userIco,
      @NonNull ViewPager2 usermainList, @NonNull TextView zanNum) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.fansNum = fansNum;
    this.guanzhuInfo = guanzhuInfo;
    this.guanzhuLayout = guanzhuLayout;
    this.guanzhuNum = guanzhuNum;
    this.imgSex = imgSex;
    this.indicaiton = indicaiton;
    this.layoutFollowers = layoutFollowers;
    this.sendMsg = sendMsg;
    this.sexAge = sexAge;
    this.tvAge = tvAge;
    this.tvDetailInfo = tvDetailInfo;
    this.userIco = userIco;
    this.usermainList = usermainList;
    this.zanNum = zanNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params; with false the inflater
    // returns the layout root, which bind casts. If attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_personal_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPageBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so the error path can name the view that was absent.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below. For example, with every view present except tv_age, eleven lookups succeed and
    // the twelfth sets id to R.id.tv_age and breaks, so the message names tv_age.
    missingId: {
      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = ViewBindings.findChildViewById(rootView, id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.guanzhu_info;
      LinearLayout guanzhuInfo = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuInfo == null) {
        break missingId;
      }

      id = R.id.guanzhu_layout;
      LinearLayout guanzhuLayout = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuLayout == null) {
        break missingId;
      }

      id = R.id.guanzhu_num;
      TextView guanzhuNum = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuNum == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.indicaiton;
      // The field keeps the name indicaiton to match the layout's ID.
      MagicIndicator indicaiton = ViewBindings.findChildViewById(rootView, id);
      if (indicaiton == null) {
        break missingId;
      }

      id = R.id.layout_followers;
      LinearLayout layoutFollowers = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowers == null) {
        break missingId;
      }

      id = R.id.send_msg;
      TextView sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.sex_age;
      LinearLayout sexAge = ViewBindings.findChildViewById(rootView, id);
      if (sexAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.user_ico;
      // The declared type of each local fixes the cast applied to the generic result; a view of a
      // different class under this ID would throw ClassCastException instead of breaking out.
      RCImageView userIco = ViewBindings.findChildViewById(rootView, id);
      if (userIco == null) {
        break missingId;
      }

      id = R.id.usermain_list;
      ViewPager2 usermainList = ViewBindings.findChildViewById(rootView, id);
      if (usermainList == null) {
        break missingId;
      }

      id = R.id.zan_num;
      TextView zanNum = ViewBindings.findChildViewById(rootView, id);
      if (zanNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPersonalPageBinding((LinearLayout) rootView, btnFollow, fansNum,
          guanzhuInfo, guanzhuLayout, guanzhuNum, imgSex, indicaiton, layoutFollowers, sendMsg,
          sexAge, tvAge, tvDetailInfo, userIco, usermainList, zanNum);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
