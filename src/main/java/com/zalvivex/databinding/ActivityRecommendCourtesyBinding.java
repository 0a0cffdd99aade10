/*
 * Binds the activity_recommend_courtesy layout: inflate creates the view tree and passes its root
 * to bind. bind finds ten required children in a fixed order and hands them, with the root cast to
 * LinearLayout, to the private constructor. The first child that cannot be found stops the search
 * and ends in a NullPointerException naming its resource, so a returned binding always has every
 * field set. Three of the children are UILabel views from the app's Base.Views package; the rest
 * are platform or RecyclerView widgets.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

/**
 * Every public field is final and assigned once, so callers reach these views through the binding
 * instead of repeating findViewById.
 */
public final class ActivityRecommendCourtesyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final TextView btnWithDraw;

  @NonNull
  public final RecyclerView listView;

  /**
   * priceUnit, tvAmountTitle and tvPrice are read as UILabel, so the layout must declare those ids
   * with that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UILabel priceUnit;

  @NonNull
  public final UILabel tvAmountTitle;

  @NonNull
  public final UILabel tvPrice;

  @NonNull
  public final TextView tvSharePoster;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithDraw;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null views.
   */
  private ActivityRecommendCourtesyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnShare, @NonNull TextView btnViewMore, @NonNull TextView btnWithDraw,
      @NonNull RecyclerView listView, @NonNull UILabel priceUnit, @NonNull UILabel tvAmountTitle,
      @NonNull UILabel tvPrice, @NonNull TextView tvSharePoster, @NonNull TextView tvTitle,
      @NonNull TextView tvWithDraw) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnViewMore = btnViewMore;
    this.btnWithDraw = btnWithDraw;
    this.listView = listView;
    this.priceUnit = priceUnit;
    this.tvAmountTitle = tvAmountTitle;
    this.tvPrice = tvPrice;
    this.tvSharePoster = tvSharePoster;
    this.tvTitle = tvTitle;
    this.tvWithDraw = tvWithDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendCourtesyBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-argument form leaves the root detached and without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendCourtesyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand below,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommend_courtesy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendCourtesyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order: with btn_share present and list_view missing, id holds
      // R.id.list_view at the break, and the remaining six lookups never run.
      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_view_more;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.btn_with_draw;
      TextView btnWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDraw == null) {
        break missingId;
      }

      id = R.id.list_view;
      // findChildViewById searches below rootView, so a list_view id on the root itself would not
      // satisfy this lookup.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.price_unit;
      UILabel priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      UILabel tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      UILabel tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_share_poster;
      TextView tvSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePoster == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_with_draw;
      TextView tvWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDraw == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ActivityRecommendCourtesyBinding((LinearLayout) rootView, btnShare, btnViewMore,
          btnWithDraw, listView, priceUnit, tvAmountTitle, tvPrice, tvSharePoster, tvTitle,
          tvWithDraw);
    }
    // The name has the form package:type/entry, e.g. "com.zalvivex:id/btn_share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
