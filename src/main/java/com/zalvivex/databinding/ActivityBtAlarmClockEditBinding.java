/*
 * Binds the activity_bt_alarm_clock_edit layout's list cell, label and TimePicker to typed fields.
 * The inflate methods produce the layout's root and then call bind. bind resolves the three views
 * in order and throws a NullPointerException with the resource name of the first one missing.
 * Successful instances never contain nulls.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityBtAlarmClockEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewCell cellTimes;

  @NonNull
  public final UILabel tDelete;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Reachable only from bind, so all three views have already been checked.
   */
  private ActivityBtAlarmClockEditBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewCell cellTimes, @NonNull UILabel tDelete, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.cellTimes = cellTimes;
    this.tDelete = tDelete;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtAlarmClockEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtAlarmClockEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_bt_alarm_clock_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtAlarmClockEditBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it pointing at the view that returned
    // null.
    missingId: {
      id = R.id.cell_times;
      ListViewCell cellTimes = ViewBindings.findChildViewById(rootView, id);
      if (cellTimes == null) {
        break missingId;
      }

      id = R.id.t_delete;
      UILabel tDelete = ViewBindings.findChildViewById(rootView, id);
      if (tDelete == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Assumes a LinearLayout root, as getRoot declares.
      return new ActivityBtAlarmClockEditBinding((LinearLayout) rootView, cellTimes, tDelete,
          timePicker);
    }
    // Converts the failing numeric id into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
