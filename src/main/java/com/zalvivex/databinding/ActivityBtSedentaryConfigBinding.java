/*
 * Exposes the four required ListViewCell rows of the activity_bt_sedentary_config layout through
 * typed fields. Inflation goes through inflate, which passes the new root to bind. bind also
 * accepts a view inflated elsewhere from the same layout. It checks the cells in field order and
 * throws a NullPointerException naming the first one missing.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.R;

public final class ActivityBtSedentaryConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewCell cellEndTime;

  @NonNull
  public final ListViewCell cellOpen;

  @NonNull
  public final ListViewCell cellStartTime;

  @NonNull
  public final ListViewCell cellTimes;

  /**
   * Private, so bind is the only path in and has already rejected null cells.
   */
  private ActivityBtSedentaryConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewCell cellEndTime, @NonNull ListViewCell cellOpen,
      @NonNull ListViewCell cellStartTime, @NonNull ListViewCell cellTimes) {
    this.rootView = rootView;
    this.cellEndTime = cellEndTime;
    this.cellOpen = cellOpen;
    this.cellStartTime = cellStartTime;
    this.cellTimes = cellTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtSedentaryConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtSedentaryConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root to parent happens after inflation, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_bt_sedentary_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtSedentaryConfigBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets the error after this block report the exact cell that was
    // absent.
    missingId: {
      id = R.id.cell_end_time;
      ListViewCell cellEndTime = ViewBindings.findChildViewById(rootView, id);
      if (cellEndTime == null) {
        break missingId;
      }

      id = R.id.cell_open;
      ListViewCell cellOpen = ViewBindings.findChildViewById(rootView, id);
      if (cellOpen == null) {
        break missingId;
      }

      id = R.id.cell_start_time;
      ListViewCell cellStartTime = ViewBindings.findChildViewById(rootView, id);
      if (cellStartTime == null) {
        break missingId;
      }

      // R.id.cell_times is also looked up by the alarm clock edit binding; the search is limited
      // to this rootView, so only this layout's cell can match.
      id = R.id.cell_times;
      ListViewCell cellTimes = ViewBindings.findChildViewById(rootView, id);
      if (cellTimes == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityBtSedentaryConfigBinding((LinearLayout) rootView, cellEndTime, cellOpen,
          cellStartTime, cellTimes);
    }
    // Only reached through a break, with id set to the cell that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
