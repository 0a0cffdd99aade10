/*
 * Binds the activity_detail_step layout to typed fields. Its flow matches the other bindings:
 * inflate creates the tree from the layout and hands the root to bind, bind finds thirteen child
 * views by id, and the private constructor stores them with the root. bind can also wrap a tree
 * inflated elsewhere. Failure to find any child aborts with an exception naming that id rather
 * than yielding a binding with null fields.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ColorArcProgressBar;
import com.zalvivex.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDetailStepBinding implements ViewBinding {
  /**
   * The root view, typed as LinearLayout because bind casts whatever root it is given to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BarChart here; the generic lookup in bind casts the found view to this declared type,
   * so the layout's view must actually be one.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final Button btnDoSport;

  @NonNull
  public final TextView hisDistance;

  @NonNull
  public final TextView hisKc;

  @NonNull
  public final TextView hisSteps;

  @NonNull
  public final TextView hisTime;

  @NonNull
  public final LineChart lineHistory;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ColorArcProgressBar progressBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKa;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Only bind calls this, after confirming that none of the thirteen views is null.
   */
  private ActivityDetailStepBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull Button btnDoSport, @NonNull TextView hisDistance, @NonNull TextView hisKc,
      @NonNull TextView hisSteps, @NonNull TextView hisTime, @NonNull LineChart lineHistory,
      @NonNull MagicIndicator magicIndicator, @NonNull ColorArcProgressBar progressBar,
      @NonNull TextView tvDistance, @NonNull TextView tvKa, @NonNull TextView tvTime,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnDoSport = btnDoSport;
    this.hisDistance = hisDistance;
    this.hisKc = hisKc;
    this.hisSteps = hisSteps;
    this.hisTime = hisTime;
    this.lineHistory = lineHistory;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.tvDistance = tvDistance;
    this.tvKa = tvKa;
    this.tvTime = tvTime;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate hands back the layout's root rather than the parent, which is what bind
    // needs; the parent argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_detail_step, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the return to the error code that follows this block, carrying
    // the failing id in id.
    missingId: {
      // Order matters for the message only: with btn_do_sport absent but bar_chart present, id
      // ends as R.id.btn_do_sport and later ids are never tried.
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.btn_do_sport;
      Button btnDoSport = ViewBindings.findChildViewById(rootView, id);
      if (btnDoSport == null) {
        break missingId;
      }

      id = R.id.his_distance;
      TextView hisDistance = ViewBindings.findChildViewById(rootView, id);
      if (hisDistance == null) {
        break missingId;
      }

      id = R.id.his_kc;
      TextView hisKc = ViewBindings.findChildViewById(rootView, id);
      if (hisKc == null) {
        break missingId;
      }

      id = R.id.his_steps;
      TextView hisSteps = ViewBindings.findChildViewById(rootView, id);
      if (hisSteps == null) {
        break missingId;
      }

      id = R.id.his_time;
      TextView hisTime = ViewBindings.findChildViewById(rootView, id);
      if (hisTime == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_ka;
      TextView tvKa = ViewBindings.findChildViewById(rootView, id);
      if (tvKa == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException once every child
      // has been found.
      return new ActivityDetailStepBinding((LinearLayout) rootView, barChart, btnDoSport,
          hisDistance, hisKc, hisSteps, hisTime, lineHistory, magicIndicator, progressBar,
          tvDistance, tvKa, tvTime, tvUpdateTime);
    }
    // id still holds the first lookup that came back null, turned into its full resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
