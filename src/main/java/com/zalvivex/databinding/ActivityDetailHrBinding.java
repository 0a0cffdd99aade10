/*
 * Binds the views of the activity_detail_hr layout: a nested RecyclerView, a line chart, a
 * MagicIndicator and seven TextViews. Either inflate overload builds the tree and passes its root
 * to bind. bind finds the ten children by id in a fixed order and builds the instance only when
 * every lookup succeeds; otherwise it throws NullPointerException naming the first missing id.
 * getRoot returns the same LinearLayout that bind was given.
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

import com.zalvivex.Base.Views.flowlayout.NestedRecyclerView;
import com.zalvivex.R;
import com.github.mikephil.charting.charts.LineChart;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDetailHrBinding implements ViewBinding {
  /**
   * Private, reached only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView detailList;

  @NonNull
  public final TextView hisTime;

  @NonNull
  public final TextView hisValue;

  @NonNull
  public final LineChart lineHistory;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvUpdateTime;

  private ActivityDetailHrBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView detailList, @NonNull TextView hisTime,
      @NonNull TextView hisValue, @NonNull LineChart lineHistory,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvAverage,
      @NonNull TextView tvCurrent, @NonNull TextView tvMax, @NonNull TextView tvSmall,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.hisTime = hisTime;
    this.hisValue = hisValue;
    this.lineHistory = lineHistory;
    this.magicIndicator = magicIndicator;
    this.tvAverage = tvAverage;
    this.tvCurrent = tvCurrent;
    this.tvMax = tvMax;
    this.tvSmall = tvSmall;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailHrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view rather than the parent, which bind
    // needs. The next line does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailHrBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id at the view just searched. For example, if tv_max and
    // tv_small are both absent, the seven earlier lookups succeed, the tv_max check breaks out
    // first, and tv_max is the id reported.
    missingId: {
      id = R.id.detail_list;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // The result is cast to NestedRecyclerView, so another class under detail_list throws
      // ClassCastException.
      NestedRecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.his_time;
      TextView hisTime = ViewBindings.findChildViewById(rootView, id);
      if (hisTime == null) {
        break missingId;
      }

      id = R.id.his_value;
      TextView hisValue = ViewBindings.findChildViewById(rootView, id);
      if (hisValue == null) {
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

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the cast needs the root to be a
      // LinearLayout.
      return new ActivityDetailHrBinding((LinearLayout) rootView, detailList, hisTime, hisValue,
          lineHistory, magicIndicator, tvAverage, tvCurrent, tvMax, tvSmall, tvUpdateTime);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.zalvivex:id/tv_max".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with NullPointerException rather than a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
