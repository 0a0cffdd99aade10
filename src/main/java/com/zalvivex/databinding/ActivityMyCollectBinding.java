/*
 * Holds the views of the activity_my_collect layout: a SmartRefreshLayout and a RecyclerView found
 * under a LinearLayout root. inflate produces the tree and passes it to bind. bind checks
 * layout_refresh first and my_favorite_list second, failing with a NullPointerException on the
 * first one missing. Each holder is immutable once built and returns its root from getRoot.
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

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView myFavoriteList;

  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView myFavoriteList) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.myFavoriteList = myFavoriteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false for attachment lets parent shape the layout parameters without becoming
    // the root's parent yet.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup. If layout_refresh is absent, the remaining check is
      // skipped and the message names layout_refresh, even when my_favorite_list is missing too.
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.my_favorite_list;
      RecyclerView myFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (myFavoriteList == null) {
        break missingId;
      }

      return new ActivityMyCollectBinding((LinearLayout) rootView, layoutRefresh, myFavoriteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
