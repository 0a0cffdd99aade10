/*
 * Binds the views of the activity_detail_bp layout: two line charts, a MagicIndicator, an arc
 * progress bar and three TextViews. inflate builds the tree and passes its root to bind, which
 * finds the seven children by id in a fixed order. It builds the instance only when all are
 * present; otherwise it throws NullPointerException naming the first id it could not find.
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
import com.github.mikephil.charting.charts.LineChart;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDetailBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hisTime;

  @NonNull
  public final TextView hisValue;

  /**
   * lineHistory and lineToday share the LineChart type, so only the ids line_history and
   * line_today decide which chart each field holds.
   */
  @NonNull
  public final LineChart lineHistory;

  @NonNull
  public final LineChart lineToday;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ColorArcProgressBar progressBar;

  @NonNull
  public final TextView tvUpdateTime;

  private ActivityDetailBpBinding(@NonNull LinearLayout rootView, @NonNull TextView hisTime,
      @NonNull TextView hisValue, @NonNull LineChart lineHistory, @NonNull LineChart lineToday,
      @NonNull MagicIndicator magicIndicator, @NonNull ColorArcProgressBar progressBar,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.hisTime = hisTime;
    this.hisValue = hisValue;
    this.lineHistory = lineHistory;
    this.lineToday = lineToday;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the new root, not the parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id on that view. If progress_bar is absent, the five
    // lookups before it succeed and progress_bar is the id reported, even if tv_update_time is
    // missing too.
    missingId: {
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

      id = R.id.line_today;
      LineChart lineToday = ViewBindings.findChildViewById(rootView, id);
      if (lineToday == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The result is cast to ColorArcProgressBar, so another view class under progress_bar throws
      // ClassCastException.
      ColorArcProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityDetailBpBinding((LinearLayout) rootView, hisTime, hisValue, lineHistory,
          lineToday, magicIndicator, progressBar, tvUpdateTime);
    }
    // Gives the message a readable id such as "com.zalvivex:id/progress_bar" instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
