/*
 * Binds the income-record layout. inflate builds the view tree and hands its root to bind, which
 * looks up the required children by id and then builds the holder. The LinearLayout root is also
 * exposed as layoutContent. billList and layoutRefresh must both be found under the root, or bind
 * throws instead of returning.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ActivityIncomeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billList;

  /**
   * This is the same object as the root view, not a separate child (see bind).
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  private ActivityIncomeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView billList, @NonNull LinearLayout layoutContent,
      @NonNull SmartRefreshLayout layoutRefresh) {
    this.rootView = rootView;
    this.billList = billList;
    this.layoutContent = layoutContent;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. If attachToParent is true,
    // a non-null parent is required, since addView then runs on it.
    View root = inflater.inflate(R.layout.activity_income_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, so the exception below names that view. The lookups run in the order written, so if both
    // views are absent, only bill_list is reported.
    missingId: {
      id = R.id.bill_list;
      RecyclerView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      return new ActivityIncomeRecordBinding((LinearLayout) rootView, billList, layoutContent,
          layoutRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
