/*
 * Binds the fragment_home layout, whose root is a LinearLayout, to typed fields for its ten
 * required child views. These include a Banner, a RecyclerView, a SmartRefreshLayout and two
 * header views from the app's Home.View package. inflate builds the view tree and hands its root
 * to bind. bind resolves each id in alphabetical field order, stops at the first absent view with
 * a NullPointerException naming it, and otherwise passes all ten views to the private constructor,
 * whose final fields are set once.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.RatioImageView;
import com.zalvivex.R;
import com.zalvivex.healthy.Home.View.HeaderArticleView;
import com.zalvivex.healthy.Home.View.HeaderHomeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout only after all lookups succeed,
   * so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnNavMessage;

  @NonNull
  public final ImageView btnNavScan;

  @NonNull
  public final TextView btnStartSearch;

  @NonNull
  public final RatioImageView homeHeaderBg;

  @NonNull
  public final RecyclerView mainListview;

  @NonNull
  public final ImageView navImage;

  /**
   * Found by the all-lowercase id refreshlayout, which differs from the camel-case refreshLayout
   * id used by the wristband binding; each must match its own layout's spelling exactly.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final HeaderArticleView viewArticleHeader;

  @NonNull
  public final HeaderHomeView viewFlow;

  /**
   * Private: only bind calls it, and only after checking each view, so every argument is non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView btnNavMessage, @NonNull ImageView btnNavScan,
      @NonNull TextView btnStartSearch, @NonNull RatioImageView homeHeaderBg,
      @NonNull RecyclerView mainListview, @NonNull ImageView navImage,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull HeaderArticleView viewArticleHeader,
      @NonNull HeaderHomeView viewFlow) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnNavMessage = btnNavMessage;
    this.btnNavScan = btnNavScan;
    this.btnStartSearch = btnStartSearch;
    this.homeHeaderBg = homeHeaderBg;
    this.mainListview = mainListview;
    this.navImage = navImage;
    this.refreshlayout = refreshlayout;
    this.viewArticleHeader = viewArticleHeader;
    this.viewFlow = viewFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true makes addView throw NullPointerException. With
   * attachToParent false, a non-null parent still supplies LayoutParams for the root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the root is left
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that on break it names the view that failed. With both
      // banner and nav_image absent, banner is reported because it is checked first.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_nav_message;
      ImageView btnNavMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnNavMessage == null) {
        break missingId;
      }

      id = R.id.btn_nav_scan;
      ImageView btnNavScan = ViewBindings.findChildViewById(rootView, id);
      if (btnNavScan == null) {
        break missingId;
      }

      id = R.id.btn_start_search;
      TextView btnStartSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSearch == null) {
        break missingId;
      }

      id = R.id.home_header_bg;
      RatioImageView homeHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderBg == null) {
        break missingId;
      }

      id = R.id.main_listview;
      RecyclerView mainListview = ViewBindings.findChildViewById(rootView, id);
      if (mainListview == null) {
        break missingId;
      }

      id = R.id.nav_image;
      ImageView navImage = ViewBindings.findChildViewById(rootView, id);
      if (navImage == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.view_article_header;
      HeaderArticleView viewArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewArticleHeader == null) {
        break missingId;
      }

      id = R.id.view_flow;
      HeaderHomeView viewFlow = ViewBindings.findChildViewById(rootView, id);
      if (viewFlow == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, banner, btnNavMessage, btnNavScan,
          btnStartSearch, homeHeaderBg, mainListview, navImage, refreshlayout, viewArticleHeader,
          viewFlow);
    }
    // getResourceName renders the id as package:type/entry, so a missing view_flow gives a message
    // ending in id/view_flow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
