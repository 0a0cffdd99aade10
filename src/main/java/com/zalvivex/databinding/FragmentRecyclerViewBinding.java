/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes two required descendants, a
 * SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind, which looks each view
 * up by id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find.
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

public final class FragmentRecyclerViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listView;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private FragmentRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so the layout's own root is what gets returned and bound.
    View root = inflater.inflate(R.layout.fragment_recycler_view, parent, false);
    // A true flag needs a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block, skips the return and reaches the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRecyclerViewBinding((LinearLayout) rootView, layoutRefresh, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
