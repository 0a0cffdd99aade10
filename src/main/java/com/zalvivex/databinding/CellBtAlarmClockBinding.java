/*
 * Holds typed references to a Switch and two TextViews in the cell_bt_alarm_clock layout, under a
 * LinearLayout root. inflate builds the layout and hands its root to bind. bind resolves the three
 * ids in order and either returns the binding or throws naming the first id not found.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class CellBtAlarmClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the framework Switch, so the view under is_open must be a Switch or a subclass of it.
   */
  @NonNull
  public final Switch isOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeeksName;

  private CellBtAlarmClockBinding(@NonNull LinearLayout rootView, @NonNull Switch isOpen,
      @NonNull TextView tvTime, @NonNull TextView tvWeeksName) {
    this.rootView = rootView;
    this.isOpen = isOpen;
    this.tvTime = tvTime;
    this.tvWeeksName = tvWeeksName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBtAlarmClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBtAlarmClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_bt_alarm_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBtAlarmClockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // For example, if is_open is found but tv_time is missing, id holds R.id.tv_time at the
      // break and the message names tv_time.
      id = R.id.is_open;
      Switch isOpen = ViewBindings.findChildViewById(rootView, id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weeks_name;
      TextView tvWeeksName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeksName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new CellBtAlarmClockBinding((LinearLayout) rootView, isOpen, tvTime, tvWeeksName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
