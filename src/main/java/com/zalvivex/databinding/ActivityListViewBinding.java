/*
 * Binds the list-view layout: a RelativeLayout root with three required children, an EmptyView, a
 * SmartRefreshLayout and a MyListView. inflate creates the tree and forwards its root to bind.
 * bind finds the three children by id in turn and builds the holder only when all of them are
 * present.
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
import com.zalvivex.Base.Views.MyListView;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ActivityListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final MyListView listView;

  private ActivityListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull MyListView listView) {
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
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params. A true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id of the view
    // that was not found, and the message below can name it.
    int id;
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
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing child is therefore
      // reported before a root of the wrong type would raise ClassCastException.
      return new ActivityListViewBinding((RelativeLayout) rootView, emptyView, layoutRefresh,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
