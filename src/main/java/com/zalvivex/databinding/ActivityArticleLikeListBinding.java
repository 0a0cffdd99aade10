/*
 * Binds the article like list layout, a LinearLayout root holding a refresh container and a
 * RecyclerView. inflate builds the tree and passes it to bind, which finds both children by id
 * before building the object, so neither field is ever null. If either is missing, bind throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityArticleLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listView;

  private ActivityArticleLikeListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityArticleLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching precedes binding, so the root may already be in parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleLikeListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; with layout_refresh missing, the break happens at once and
    // list_view is never searched.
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

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityArticleLikeListBinding((LinearLayout) rootView, layoutRefresh, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the readable resource name of the missing id rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
