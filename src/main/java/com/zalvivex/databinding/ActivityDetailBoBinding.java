/*
 * Binds the views of the activity_detail_bo layout: a nested RecyclerView, a line chart, a
 * MagicIndicator and four TextViews. inflate creates the tree and passes its root to bind. bind
 * looks up the seven children by id in a fixed order and builds the instance only if every one is
 * present. Otherwise it throws NullPointerException with the resource name of the first missing
 * id.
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

public final class ActivityDetailBoBinding implements ViewBinding {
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
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvValue;

  private ActivityDetailBoBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView detailList, @NonNull TextView hisTime,
      @NonNull TextView hisValue, @NonNull LineChart lineHistory,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvUpdateTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.hisTime = hisTime;
    this.hisValue = hisValue;
    this.lineHistory = lineHistory;
    this.magicIndicator = magicIndicator;
    this.tvUpdateTime = tvUpdateTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, comes back to be bound.
    // When attachToParent is true, the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_bo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBoBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id left at the view just looked up. For example, if
    // line_history is absent, detail_list, his_time and his_value are found first and line_history
    // is the id reported.
    missingId: {
      id = R.id.detail_list;
      // The lookup result is cast to NestedRecyclerView, so a different view class under
      // detail_list throws ClassCastException.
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

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDetailBoBinding((LinearLayout) rootView, detailList, hisTime, hisValue,
          lineHistory, magicIndicator, tvUpdateTime, tvValue);
    }
    // getResourceName turns id back into a name such as "com.zalvivex:id/line_history" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
