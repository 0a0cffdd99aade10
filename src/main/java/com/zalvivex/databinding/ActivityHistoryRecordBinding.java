/*
 * Wraps the root LinearLayout of activity_history_record and its single RecyclerView,
 * history_record_list. inflate creates the layout and passes the root to bind, which returns the
 * binding or throws, naming that ID, when it is absent.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyRecordList;

  /**
   * Private; bind is the only caller, and only after confirming that the list view exists.
   */
  private ActivityHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyRecordList) {
    this.rootView = rootView;
    this.historyRecordList = historyRecordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching so it gets fitting layout params; addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.history_record_list;
      RecyclerView historyRecordList = ViewBindings.findChildViewById(rootView, id);
      if (historyRecordList == null) {
        break missingId;
      }

      // The one required view was found; the root must be a LinearLayout or the cast throws.
      return new ActivityHistoryRecordBinding((LinearLayout) rootView, historyRecordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
