/*
 * Collects the three required children of the activity_header_list_view layout under a
 * RelativeLayout root: an EmptyView, a SmartRefreshLayout and a HeaderListView. Creation goes from
 * inflate to bind to the private constructor. bind checks the children in the order empty_view,
 * layout_refresh, listView and stops at the first one it cannot find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.EmptyView;
import com.zalvivex.Base.Views.HeaderListView;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHeaderListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final HeaderListView listView;

  private ActivityHeaderListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull HeaderListView listView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutRefresh = layoutRefresh;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not applied, and the caller is
    // responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for addView, so attachToParent
    // true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_header_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If empty_view and listView are both absent, id still holds empty_view when the block is
    // left, so only that name reaches the exception.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.listView;
      HeaderListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only when all three children were found.
      return new ActivityHeaderListViewBinding((RelativeLayout) rootView, emptyView, layoutRefresh,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
