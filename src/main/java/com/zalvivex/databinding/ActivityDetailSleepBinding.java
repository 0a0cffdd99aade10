/*
 * Gives typed access to the views of the activity_detail_sleep layout. inflate builds the view
 * tree and passes its root to bind. bind looks up fifteen child views by id and hands them, with
 * the root, to the private constructor. Callers may also call bind alone on a tree that was
 * inflated elsewhere. The result holds only final references taken at bind time. A missing child
 * stops binding with an exception that names the first absent id, so no half-filled instance is
 * ever returned.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ColorArcProgressBar;
import com.zalvivex.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDetailSleepBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type must match the cast bind applies to the
   * view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalBarChart barSleep;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView hisTime;

  @NonNull
  public final TextView hisValueH;

  @NonNull
  public final TextView hisValueM;

  @NonNull
  public final LineChart lineHistory;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ColorArcProgressBar progressBar;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final TextView tvSleepHour;

  @NonNull
  public final TextView tvSleepMin;

  @NonNull
  public final TextView tvTimeDeep;

  @NonNull
  public final TextView tvTimeLight;

  @NonNull
  public final TextView tvTimeNormal;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; that
   * check is what backs the NonNull marks on the public fields.
   */
  private ActivityDetailSleepBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart barSleep, @NonNull TextView endTime, @NonNull TextView hisTime,
      @NonNull TextView hisValueH, @NonNull TextView hisValueM, @NonNull LineChart lineHistory,
      @NonNull MagicIndicator magicIndicator, @NonNull ColorArcProgressBar progressBar,
      @NonNull TextView sleepTime, @NonNull TextView tvSleepHour, @NonNull TextView tvSleepMin,
      @NonNull TextView tvTimeDeep, @NonNull TextView tvTimeLight, @NonNull TextView tvTimeNormal,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.barSleep = barSleep;
    this.endTime = endTime;
    this.hisTime = hisTime;
    this.hisValueH = hisValueH;
    this.hisValueM = hisValueM;
    this.lineHistory = lineHistory;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.sleepTime = sleepTime;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepMin = tvSleepMin;
    this.tvTimeDeep = tvTimeDeep;
    this.tvTimeLight = tvTimeLight;
    this.tvTimeNormal = tvTimeNormal;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view object bind received, ready for setContentView or for adding to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityDetailSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the layout's root params are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, while
    // a non-null parent still supplies matching layout params; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_detail_sleep, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSleepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all fifteen views were found.
    missingId: {
      // Lookups run in field order and stop at the first null; if bar_sleep and end_time exist but
      // his_time does not, id is left as R.id.his_time and only that name is reported.
      id = R.id.bar_sleep;
      HorizontalBarChart barSleep = ViewBindings.findChildViewById(rootView, id);
      if (barSleep == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.his_time;
      TextView hisTime = ViewBindings.findChildViewById(rootView, id);
      if (hisTime == null) {
        break missingId;
      }

      id = R.id.his_value_h;
      TextView hisValueH = ViewBindings.findChildViewById(rootView, id);
      if (hisValueH == null) {
        break missingId;
      }

      id = R.id.his_value_m;
      TextView hisValueM = ViewBindings.findChildViewById(rootView, id);
      if (hisValueM == null) {
        break missingId;
      }

      id = R.id.line_history;
      LineChart lineHistory = ViewBindings.findChildViewById(rootView, id);
      if (lineHistory == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ColorArcProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep_hour;
      TextView tvSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_sleep_min;
      TextView tvSleepMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMin == null) {
        break missingId;
      }

      id = R.id.tv_time_deep;
      TextView tvTimeDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDeep == null) {
        break missingId;
      }

      id = R.id.tv_time_light;
      TextView tvTimeLight = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLight == null) {
        break missingId;
      }

      id = R.id.tv_time_normal;
      TextView tvTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNormal == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityDetailSleepBinding((LinearLayout) rootView, barSleep, endTime, hisTime,
          hisValueH, hisValueM, lineHistory, magicIndicator, progressBar, sleepTime, tvSleepHour,
          tvSleepMin, tvTimeDeep, tvTimeLight, tvTimeNormal, tvUpdateTime);
    }
    // Only reached through a break, so id is the resource whose lookup returned null;
    // getResourceName expands it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
