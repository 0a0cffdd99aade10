/*
 * Holds typed references to the views of the activity_withdraw_record layout, including a
 * RecyclerView list, a SmartRefreshLayout and month selection views. Callers get an instance
 * through inflate, which calls bind, or by calling bind directly on an existing root. bind looks
 * up six children by id and returns an instance only if each one is found. layoutContent is not
 * looked up but taken from the root itself. On the first missing id, bind throws with that id's
 * resource name.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billList;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RelativeLayout selectMonth;

  @NonNull
  public final TextView thisMonthBanifit;

  @NonNull
  public final UILabel tvMonth;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView billList, @NonNull LinearLayout layoutContent,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull LinearLayout layoutTime,
      @NonNull RelativeLayout selectMonth, @NonNull TextView thisMonthBanifit,
      @NonNull UILabel tvMonth) {
    this.rootView = rootView;
    this.billList = billList;
    this.layoutContent = layoutContent;
    this.layoutRefresh = layoutRefresh;
    this.layoutTime = layoutTime;
    this.selectMonth = selectMonth;
    this.thisMonthBanifit = thisMonthBanifit;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // The list is resolved first, so if both it and later views are missing, the message names
      // bill_list.
      id = R.id.bill_list;
      RecyclerView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so this step has no null check and
      // leaves id unchanged. findChildViewById looks only below the root and would not match the
      // root's own id.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // id is reassigned here, so a failure from this point on reports layout_refresh rather than
      // bill_list.
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.select_month;
      RelativeLayout selectMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.this_month_banifit;
      TextView thisMonthBanifit = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthBanifit == null) {
        break missingId;
      }

      id = R.id.tv_month;
      UILabel tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, so rootView and
      // layoutContent are identical.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, billList, layoutContent,
          layoutRefresh, layoutTime, selectMonth, thisMonthBanifit, tvMonth);
    }
    // The id is turned into its resource name so the exception message identifies the missing view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
