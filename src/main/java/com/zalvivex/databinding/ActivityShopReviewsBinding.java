/*
 * Binds R.layout.activity_shop_reviews, pairing a SmartRefreshLayout with a RecyclerView. inflate
 * passes the inflated root to bind, which resolves both ids in order and builds the binding only
 * when both are found.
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

public final class ActivityShopReviewsBinding implements ViewBinding {
  /**
   * Exposed through getRoot so the whole tree can be handed to setContentView or added to a
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listComment;

  private ActivityShopReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull RecyclerView listComment) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.listComment = listComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and the explicit
    // addView below does the attaching. That call needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_shop_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopReviewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // If layout_refresh is absent, bind stops here and list_comment is never searched.
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_comment;
      RecyclerView listComment = ViewBindings.findChildViewById(rootView, id);
      if (listComment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ActivityShopReviewsBinding((LinearLayout) rootView, layoutRefresh, listComment);
    }
    // getResourceName gives a name of the form package:id/layout_refresh or
    // package:id/list_comment, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
