/*
 * Binds the fragment_shop_list layout, whose LinearLayout root contains a RecyclerView and a
 * SmartRefreshLayout, to two typed final fields. Inflation goes through inflate, which hands the
 * new root to bind. bind checks both children in order and either returns an instance or throws
 * with the missing id's resource name.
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

public final class FragmentShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView goodListview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private FragmentShopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView goodListview, @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.goodListview = goodListview;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Order matters only for reporting: good_listview is tried before refreshlayout, so if both
    // are absent the error names good_listview.
    missingId: {
      id = R.id.good_listview;
      RecyclerView goodListview = ViewBindings.findChildViewById(rootView, id);
      if (goodListview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      return new FragmentShopListBinding((LinearLayout) rootView, goodListview, refreshlayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
