/*
 * Gives typed access to the views of the head_home layout: the inflate overloads build the view
 * tree, and bind looks up twenty child views by id, checks each one, and hands them with the root
 * to the private constructor. Callers then read the public final fields instead of searching the
 * tree themselves, and getRoot returns the outer RelativeLayout to attach or display. A binding
 * either holds every required child or is never created, because bind throws on the first missing
 * id. The references are fixed at construction, so each new inflation needs a new binding.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.Others.View.MyQueeView;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HeadHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; its
   * type matches the cast in bind, so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UILabel dateTime;

  @NonNull
  public final ImageView healthIcon;

  @NonNull
  public final ImageView homeMsgTitle;

  @NonNull
  public final RCImageView imgLeftPicture;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutFollowArticle;

  @NonNull
  public final LinearLayout layoutHeart;

  @NonNull
  public final LinearLayout layoutSleep;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout scrollMessage;

  @NonNull
  public final Banner testHealth;

  @NonNull
  public final TextView textLeftSubtitle;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvSleepH;

  @NonNull
  public final TextView tvSleepM;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final MyQueeView viewHeaderMessage;

  @NonNull
  public final TextView week;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the root; the constructor only stores the references.
   */
  private HeadHomeBinding(@NonNull RelativeLayout rootView, @NonNull UILabel dateTime,
      @NonNull ImageView healthIcon, @NonNull ImageView homeMsgTitle,
      @NonNull RCImageView imgLeftPicture, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutFollowArticle, @NonNull LinearLayout layoutHeart,
      @NonNull LinearLayout layoutSleep, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout scrollMessage, @NonNull Banner testHealth,
      @NonNull TextView textLeftSubtitle, @NonNull TextView textLeftTitle,
      @NonNull TextView todayDate, @NonNull TextView tvHeart, @NonNull TextView tvSleepH,
      @NonNull TextView tvSleepM, @NonNull TextView tvStep, @NonNull MyQueeView viewHeaderMessage,
      @NonNull TextView week) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.healthIcon = healthIcon;
    this.homeMsgTitle = homeMsgTitle;
    this.imgLeftPicture = imgLeftPicture;
    this.layoutCalendar = layoutCalendar;
    this.layoutFollowArticle = layoutFollowArticle;
    this.layoutHeart = layoutHeart;
    this.layoutSleep = layoutSleep;
    this.magicIndicator = magicIndicator;
    this.scrollMessage = scrollMessage;
    this.testHealth = testHealth;
    this.textLeftSubtitle = textLeftSubtitle;
    this.textLeftTitle = textLeftTitle;
    this.todayDate = todayDate;
    this.tvHeart = tvHeart;
    this.tvSleepH = tvSleepH;
    this.tvSleepM = tvSleepM;
    this.tvStep = tvStep;
    this.viewHeaderMessage = viewHeaderMessage;
    this.week = week;
  }

  /**
   * Returns the same view bind received, typed as RelativeLayout rather than View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent the inflater has nothing to build
   * layout params from, so the root's own layout_ attributes are not applied.
   */
  @NonNull
  public static HeadHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, but attaching is
   * always done by this method rather than the inflater; when attachToParent is true, parent must
   * be non-null because it is dereferenced directly.
   */
  @NonNull
  public static HeadHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which is what bind must cast and search.
    View root = inflater.inflate(R.layout.head_home, parent, false);
    if (attachToParent) {
      // Added only after inflation, so root still refers to the layout root and the children are
      // bound the same way whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a view tree already built from head_home without inflating anything; the lookups run in
   * declaration order.
   */
  @NonNull
  public static HeadHomeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    // The order of lookups decides which id is reported: with both health_icon and week missing,
    // the break at health_icon fires and week is never searched.
    missingId: {
      id = R.id.date_time;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; the result is cast to the variable's type, so a view with this id but another class
      // throws ClassCastException instead of returning null.
      UILabel dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.health_icon;
      ImageView healthIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthIcon == null) {
        break missingId;
      }

      id = R.id.home_msg_title;
      ImageView homeMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMsgTitle == null) {
        break missingId;
      }

      id = R.id.img_left_picture;
      RCImageView imgLeftPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftPicture == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_follow_article;
      LinearLayout layoutFollowArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowArticle == null) {
        break missingId;
      }

      id = R.id.layout_heart;
      LinearLayout layoutHeart = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeart == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      LinearLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_message;
      LinearLayout scrollMessage = ViewBindings.findChildViewById(rootView, id);
      if (scrollMessage == null) {
        break missingId;
      }

      id = R.id.test_health;
      Banner testHealth = ViewBindings.findChildViewById(rootView, id);
      if (testHealth == null) {
        break missingId;
      }

      id = R.id.text_left_subtitle;
      TextView textLeftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftSubtitle == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.today_date;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tv_sleep_h;
      TextView tvSleepH = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepH == null) {
        break missingId;
      }

      id = R.id.tv_sleep_m;
      TextView tvSleepM = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepM == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_header_message;
      MyQueeView viewHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMessage == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires head_home's root element
      // to be a RelativeLayout.
      return new HeadHomeBinding((RelativeLayout) rootView, dateTime, healthIcon, homeMsgTitle,
          imgLeftPicture, layoutCalendar, layoutFollowArticle, layoutHeart, layoutSleep,
          magicIndicator, scrollMessage, testHealth, textLeftSubtitle, textLeftTitle, todayDate,
          tvHeart, tvSleepH, tvSleepM, tvStep, viewHeaderMessage, week);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads like package:id/date_time rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
