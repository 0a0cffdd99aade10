/*
 * Binds the fragment_chaozhi layout, a LinearLayout root that must contain a RecyclerView with id
 * chaozhi_list and a SmartRefreshLayout with id layout_refresh. inflate produces the root and
 * always passes it to bind; bind looks up both ids in order and constructs the binding only when
 * both are present. Otherwise it throws a NullPointerException naming the first id not found.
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

public final class FragmentChaozhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chaozhiList;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  private FragmentChaozhiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chaozhiList,
      @NonNull SmartRefreshLayout layoutRefresh) {
    this.rootView = rootView;
    this.chaozhiList = chaozhiList;
    this.layoutRefresh = layoutRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaozhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without a
    // parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaozhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new root; when attachToParent is
    // true the next lines add it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_chaozhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaozhiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list id is checked first, so a layout missing both views reports chaozhi_list.
      id = R.id.chaozhi_list;
      RecyclerView chaozhiList = ViewBindings.findChildViewById(rootView, id);
      if (chaozhiList == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      // The private constructor is reached only from here, after both lookups returned non-null
      // views.
      return new FragmentChaozhiBinding((LinearLayout) rootView, chaozhiList, layoutRefresh);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
