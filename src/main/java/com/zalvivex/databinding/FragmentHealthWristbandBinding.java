/*
 * Keeps typed references to the views of the fragment_health_wristband layout, so callers can
 * reach them without repeated id lookups. To get an instance, call inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on a view inflated elsewhere. bind
 * looks up each required child by id in a fixed order and throws on the first one that is absent.
 * Otherwise it hands every view to the private constructor, which stores them in final fields.
 * getRoot returns the root RelativeLayout.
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

import com.zalvivex.Base.Views.ColorArcProgressBar;
import com.zalvivex.Base.Views.RatioImageView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.zalvivex.healthy.Bluetooth.View.TagLabel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding declares only getRoot; the rest of this class is static factories plus final view
 * fields.
 */
public final class FragmentHealthWristbandBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout only after every lookup
   * succeeds, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the constructor and never reassigned. bind constructs
   * only after all lookups return non-null, so each field is non-null for the life of the binding.
   */
  @NonNull
  public final RatioImageView bltHeaderBg;

  @NonNull
  public final TextView hrTime;

  @NonNull
  public final ImageView icBo;

  @NonNull
  public final ImageView icBp;

  @NonNull
  public final ImageView icHr;

  @NonNull
  public final ImageView icSleep;

  @NonNull
  public final ImageView icSport;

  @NonNull
  public final ImageView icWeather;

  @NonNull
  public final LinearLayout layoutBo;

  @NonNull
  public final LinearLayout layoutBp;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final LinearLayout layoutHr;

  @NonNull
  public final LinearLayout layoutSleep;

  @NonNull
  public final LinearLayout layoutStep;

  /**
   * findChildViewById is generic, so assigning its result here inserts a cast to
   * ColorArcProgressBar. A layout that declares another class under progress_bar fails with
   * ClassCastException at this point in bind.
   */
  @NonNull
  public final ColorArcProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final UILabel sleepHour;

  @NonNull
  public final UILabel sleepMinutes;

  @NonNull
  public final TextView sleepUpdate;

  @NonNull
  public final TextView stepTime;

  @NonNull
  public final TagLabel tagBo;

  @NonNull
  public final TagLabel tagBp;

  @NonNull
  public final TagLabel tagHr;

  @NonNull
  public final TagLabel tagSleep;

  @NonNull
  public final TagLabel tagStep;

  @NonNull
  public final UILabel tvBo;

  @NonNull
  public final UILabel tvBp;

  @NonNull
  public final UILabel tvHr;

  @NonNull
  public final UILabel tvStep;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final UILabel weather;

  @NonNull
  public final TextView weatherTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   * Parameters follow the alphabetical order of the fields after rootView, so a new view needs a
   * field, a parameter and a lookup in bind.
   */
  private FragmentHealthWristbandBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioImageView bltHeaderBg, @NonNull TextView hrTime, @NonNull ImageView icBo,
      @NonNull ImageView icBp, @NonNull ImageView icHr, @NonNull ImageView icSleep,
      @NonNull ImageView icSport, @NonNull ImageView icWeather, @NonNull LinearLayout layoutBo,
      @NonNull LinearLayout layoutBp, @NonNull LinearLayout layoutCalendar,
      @NonNull LinearLayout layoutHr, @NonNull LinearLayout layoutSleep,
      @NonNull LinearLayout layoutStep, @NonNull ColorArcProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull UILabel sleepHour,
      @NonNull UILabel sleepMinutes, @NonNull TextView sleepUpdate, @NonNull TextView stepTime,
      @NonNull TagLabel tagBo, @NonNull TagLabel tagBp, @NonNull TagLabel tagHr,
      @NonNull TagLabel tagSleep, @NonNull TagLabel tagStep, @NonNull UILabel tvBo,
      @NonNull UILabel tvBp, @NonNull UILabel tvHr, @NonNull UILabel tvStep, @NonNull TextView tvTip,
      @NonNull TextView updateTime, @NonNull UILabel weather, @NonNull TextView weatherTime) {
    // Stores the passed references as they are, so the fields point at the same view objects shown
    // on screen, and changes made through a field are visible there.
    this.rootView = rootView;
    this.bltHeaderBg = bltHeaderBg;
    this.hrTime = hrTime;
    this.icBo = icBo;
    this.icBp = icBp;
    this.icHr = icHr;
    this.icSleep = icSleep;
    this.icSport = icSport;
    this.icWeather = icWeather;
    this.layoutBo = layoutBo;
    this.layoutBp = layoutBp;
    this.layoutCalendar = layoutCalendar;
    this.layoutHr = layoutHr;
    this.layoutSleep = layoutSleep;
    this.layoutStep = layoutStep;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.sleepHour = sleepHour;
    this.sleepMinutes = sleepMinutes;
    this.sleepUpdate = sleepUpdate;
    this.stepTime = stepTime;
    this.tagBo = tagBo;
    this.tagBp = tagBp;
    this.tagHr = tagHr;
    this.tagSleep = tagSleep;
    this.tagStep = tagStep;
    this.tvBo = tvBo;
    this.tvBp = tvBp;
    this.tvHr = tvHr;
    this.tvStep = tvStep;
    this.tvTip = tvTip;
    this.updateTime = updateTime;
    this.weather = weather;
    this.weatherTime = weatherTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root is attached nowhere, and no
   * parent supplies LayoutParams for it.
   */
  @NonNull
  public static FragmentHealthWristbandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentHealthWristbandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent,
    // and parent only supplies LayoutParams; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_health_wristband, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws for a missing id, the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, provided it is a RelativeLayout and every id checked below
   * exists under it.
   */
  @NonNull
  public static FragmentHealthWristbandBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Labeled block: each successful lookup falls through to the next, a null result breaks out
    // with id still holding the failed id, and only full success reaches the return inside the
    // block.
    missingId: {
      // id is assigned before each lookup so that the error names the exact view that was absent.
      // With both tag_bo and tv_tip missing, tag_bo is reported because it is checked first, and
      // tv_tip surfaces only after that is fixed.
      id = R.id.blt_header_bg;
      RatioImageView bltHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (bltHeaderBg == null) {
        break missingId;
      }

      id = R.id.hr_time;
      TextView hrTime = ViewBindings.findChildViewById(rootView, id);
      if (hrTime == null) {
        break missingId;
      }

      id = R.id.ic_bo;
      ImageView icBo = ViewBindings.findChildViewById(rootView, id);
      if (icBo == null) {
        break missingId;
      }

      id = R.id.ic_bp;
      ImageView icBp = ViewBindings.findChildViewById(rootView, id);
      if (icBp == null) {
        break missingId;
      }

      id = R.id.ic_hr;
      ImageView icHr = ViewBindings.findChildViewById(rootView, id);
      if (icHr == null) {
        break missingId;
      }

      id = R.id.ic_sleep;
      ImageView icSleep = ViewBindings.findChildViewById(rootView, id);
      if (icSleep == null) {
        break missingId;
      }

      id = R.id.ic_sport;
      ImageView icSport = ViewBindings.findChildViewById(rootView, id);
      if (icSport == null) {
        break missingId;
      }

      id = R.id.ic_weather;
      ImageView icWeather = ViewBindings.findChildViewById(rootView, id);
      if (icWeather == null) {
        break missingId;
      }

      id = R.id.layout_bo;
      LinearLayout layoutBo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBo == null) {
        break missingId;
      }

      id = R.id.layout_bp;
      LinearLayout layoutBp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBp == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_hr;
      LinearLayout layoutHr = ViewBindings.findChildViewById(rootView, id);
      if (layoutHr == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      LinearLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ColorArcProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id is camel case, refreshLayout, unlike the snake_case ids around it; the name must
      // match the layout's spelling exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sleep_hour;
      UILabel sleepHour = ViewBindings.findChildViewById(rootView, id);
      if (sleepHour == null) {
        break missingId;
      }

      id = R.id.sleep_minutes;
      UILabel sleepMinutes = ViewBindings.findChildViewById(rootView, id);
      if (sleepMinutes == null) {
        break missingId;
      }

      id = R.id.sleep_update;
      TextView sleepUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sleepUpdate == null) {
        break missingId;
      }

      id = R.id.step_time;
      TextView stepTime = ViewBindings.findChildViewById(rootView, id);
      if (stepTime == null) {
        break missingId;
      }

      id = R.id.tag_bo;
      TagLabel tagBo = ViewBindings.findChildViewById(rootView, id);
      if (tagBo == null) {
        break missingId;
      }

      id = R.id.tag_bp;
      TagLabel tagBp = ViewBindings.findChildViewById(rootView, id);
      if (tagBp == null) {
        break missingId;
      }

      id = R.id.tag_hr;
      TagLabel tagHr = ViewBindings.findChildViewById(rootView, id);
      if (tagHr == null) {
        break missingId;
      }

      id = R.id.tag_sleep;
      TagLabel tagSleep = ViewBindings.findChildViewById(rootView, id);
      if (tagSleep == null) {
        break missingId;
      }

      id = R.id.tag_step;
      TagLabel tagStep = ViewBindings.findChildViewById(rootView, id);
      if (tagStep == null) {
        break missingId;
      }

      id = R.id.tv_bo;
      UILabel tvBo = ViewBindings.findChildViewById(rootView, id);
      if (tvBo == null) {
        break missingId;
      }

      id = R.id.tv_bp;
      UILabel tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      UILabel tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_step;
      UILabel tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.weather;
      UILabel weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weather_time;
      TextView weatherTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherTime == null) {
        break missingId;
      }

      // Reached only when all 33 lookups found a view; the RelativeLayout cast is the last step
      // that can still fail.
      return new FragmentHealthWristbandBinding((RelativeLayout) rootView, bltHeaderBg, hrTime,
          icBo, icBp, icHr, icSleep, icSport, icWeather, layoutBo, layoutBp, layoutCalendar,
          layoutHr, layoutSleep, layoutStep, progressBar, refreshLayout, sleepHour, sleepMinutes,
          sleepUpdate, stepTime, tagBo, tagBp, tagHr, tagSleep, tagStep, tvBo, tvBp, tvHr, tvStep,
          tvTip, updateTime, weather, weatherTime);
    }
    // Reached only through break. getResourceName renders the numeric id as package:type/entry, so
    // an absent hr_time gives a name ending in id/hr_time.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; the message carries the resource name
    // of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
