/*
 * Binds the fragment_chaozhuan layout, whose root is a FrameLayout rather than a LinearLayout. It
 * exposes nine required views: a RecyclerView, a SmartRefreshLayout, three RelativeLayouts, three
 * UILabels and a LinearLayout. inflate builds the view tree and forwards the root to bind, which
 * searches the nine ids in a fixed order and only constructs the binding when all are found. The
 * first id that is not found stops the search and becomes part of the NullPointerException
 * message, so a returned binding always has every field set.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChaozhuanBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The fields below are assigned once in the constructor and are never looked up again after
   * bind.
   */
  @NonNull
  public final RecyclerView fragmentChaozhuanList;

  @NonNull
  public final SmartRefreshLayout fragmentChaozhuanRefresh;

  /**
   * The three RelativeLayout fields and the three UILabel fields come from separate ids, so bind
   * requires each container and each label to be present on its own.
   */
  @NonNull
  public final RelativeLayout goodPriceLayout;

  @NonNull
  public final RelativeLayout goodShareLayout;

  @NonNull
  public final UILabel shangpinPrice;

  @NonNull
  public final UILabel shangpinShare;

  @NonNull
  public final LinearLayout sortTypeLayout;

  @NonNull
  public final UILabel yongjinPrice;

  @NonNull
  public final RelativeLayout yongjinPriceLayout;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   */
  private FragmentChaozhuanBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentChaozhuanList,
      @NonNull SmartRefreshLayout fragmentChaozhuanRefresh,
      @NonNull RelativeLayout goodPriceLayout, @NonNull RelativeLayout goodShareLayout,
      @NonNull UILabel shangpinPrice, @NonNull UILabel shangpinShare,
      @NonNull LinearLayout sortTypeLayout, @NonNull UILabel yongjinPrice,
      @NonNull RelativeLayout yongjinPriceLayout) {
    this.rootView = rootView;
    this.fragmentChaozhuanList = fragmentChaozhuanList;
    this.fragmentChaozhuanRefresh = fragmentChaozhuanRefresh;
    this.goodPriceLayout = goodPriceLayout;
    this.goodShareLayout = goodShareLayout;
    this.shangpinPrice = shangpinPrice;
    this.shangpinShare = shangpinShare;
    this.sortTypeLayout = sortTypeLayout;
    this.yongjinPrice = yongjinPrice;
    this.yongjinPriceLayout = yongjinPriceLayout;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChaozhuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChaozhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated FrameLayout and not the parent;
    // attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chaozhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChaozhuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; with
      // both the list and the refresh layout absent, only fragment_chaozhuan_list is named.
      id = R.id.fragment_chaozhuan_list;
      RecyclerView fragmentChaozhuanList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChaozhuanList == null) {
        break missingId;
      }

      id = R.id.fragment_chaozhuan_refresh;
      SmartRefreshLayout fragmentChaozhuanRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChaozhuanRefresh == null) {
        break missingId;
      }

      id = R.id.good_price_layout;
      RelativeLayout goodPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodPriceLayout == null) {
        break missingId;
      }

      id = R.id.good_share_layout;
      RelativeLayout goodShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodShareLayout == null) {
        break missingId;
      }

      id = R.id.shangpin_price;
      UILabel shangpinPrice = ViewBindings.findChildViewById(rootView, id);
      if (shangpinPrice == null) {
        break missingId;
      }

      id = R.id.shangpin_share;
      UILabel shangpinShare = ViewBindings.findChildViewById(rootView, id);
      if (shangpinShare == null) {
        break missingId;
      }

      id = R.id.sort_type_layout;
      LinearLayout sortTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLayout == null) {
        break missingId;
      }

      // If yongjin_price is missing, id holds R.id.yongjin_price at the break and
      // yongjin_price_layout is never searched.
      id = R.id.yongjin_price;
      UILabel yongjinPrice = ViewBindings.findChildViewById(rootView, id);
      if (yongjinPrice == null) {
        break missingId;
      }

      id = R.id.yongjin_price_layout;
      RelativeLayout yongjinPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (yongjinPriceLayout == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; a root of any other type throws ClassCastException
      // here, even though all nine children were found.
      return new FragmentChaozhuanBinding((FrameLayout) rootView, fragmentChaozhuanList,
          fragmentChaozhuanRefresh, goodPriceLayout, goodShareLayout, shangpinPrice, shangpinShare,
          sortTypeLayout, yongjinPrice, yongjinPriceLayout);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // shows which id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
