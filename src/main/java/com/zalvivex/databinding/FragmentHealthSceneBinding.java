/*
 * Gives typed access to the fragment_health_scene layout: a RelativeLayout root with a
 * RatioImageView, a RightRowButton, a RecyclerView and a SmartRefreshLayout. inflate creates the
 * views and hands the root to bind, which is also usable on its own. bind fills all four fields or
 * throws with the resource name of the first missing id.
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
import com.zalvivex.healthy.Main.View.RightRowButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHealthSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView bltHeaderBg;

  @NonNull
  public final RightRowButton btnViewMore;

  @NonNull
  public final RecyclerView healthTestList;

  @NonNull
  public final SmartRefreshLayout layout;

  /**
   * Private so that every instance has passed bind's four null checks.
   */
  private FragmentHealthSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioImageView bltHeaderBg, @NonNull RightRowButton btnViewMore,
      @NonNull RecyclerView healthTestList, @NonNull SmartRefreshLayout layout) {
    this.rootView = rootView;
    this.bltHeaderBg = bltHeaderBg;
    this.btnViewMore = btnViewMore;
    this.healthTestList = healthTestList;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the optional attach happens by hand below. Passing true with a
    // null parent is not supported.
    View root = inflater.inflate(R.layout.fragment_health_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so order matters for the message. If btn_view_more and
    // layout are both missing, btn_view_more is reported.
    missingId: {
      id = R.id.blt_header_bg;
      RatioImageView bltHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (bltHeaderBg == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      RightRowButton btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.health_test_list;
      RecyclerView healthTestList = ViewBindings.findChildViewById(rootView, id);
      if (healthTestList == null) {
        break missingId;
      }

      // The field named layout binds the view with id layout, here typed as a SmartRefreshLayout.
      id = R.id.layout;
      SmartRefreshLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root. Any other root type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentHealthSceneBinding((RelativeLayout) rootView, bltHeaderBg, btnViewMore,
          healthTestList, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
