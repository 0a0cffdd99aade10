/*
 * Gives typed access to the fragment_health_assessment layout: a RelativeLayout root plus a
 * RatioImageView, a SmartRefreshLayout, a RecyclerView and a SegmentedGroup. Both inflate
 * overloads end in bind, the only place the fields are resolved. bind either returns an instance
 * with every reference set or throws, so an instance is never half-built.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.RatioImageView;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentHealthAssessmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView bltHeaderBg;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final SegmentedGroup segmented;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private FragmentHealthAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioImageView bltHeaderBg, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView listContent, @NonNull SegmentedGroup segmented) {
    this.rootView = rootView;
    this.bltHeaderBg = bltHeaderBg;
    this.layoutRefresh = layoutRefresh;
    this.listContent = listContent;
    this.segmented = segmented;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false and the attach happens just below. A caller passing true must therefore also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. If both layout_refresh and segmented
    // are absent, only layout_refresh is named in the error.
    missingId: {
      id = R.id.blt_header_bg;
      RatioImageView bltHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (bltHeaderBg == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.segmented;
      SegmentedGroup segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      // The cast expects the bound view to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view error.
      return new FragmentHealthAssessmentBinding((RelativeLayout) rootView, bltHeaderBg,
          layoutRefresh, listContent, segmented);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
