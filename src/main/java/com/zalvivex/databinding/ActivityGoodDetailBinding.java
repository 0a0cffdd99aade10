/*
 * Holds typed references to the sixteen views of one inflated activity_good_detail layout, so
 * callers don't repeat id lookups. An inflate overload builds the view tree and hands its root to
 * bind; bind can also be called on a tree that already exists. bind finds each required child by
 * id and passes them all to the private constructor. Every reference is final and set once, so an
 * instance stays tied to one tree. If a required child is absent, bind throws rather than
 * returning a partial binding.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.youth.banner.Banner;

public final class ActivityGoodDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind fills it by casting, so the layout's root element must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button buyNow;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LinearLayout commodityDetailShare;

  @NonNull
  public final RecyclerView describeView;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final TextView goodTitile;

  @NonNull
  public final RecyclerView imageDetailList;

  @NonNull
  public final LinearLayout payForVip;

  @NonNull
  public final UILabel price;

  /**
   * bind does not look this up by id: it receives the same root object held in rootView, so
   * rootLayout and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView salename;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout toPintuan;

  @NonNull
  public final LinearLayout toUserComment;

  @NonNull
  public final UILabel vipPrice;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityGoodDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button buyNow, @NonNull RecyclerView commentList,
      @NonNull LinearLayout commodityDetailShare, @NonNull RecyclerView describeView,
      @NonNull ActionBarView fxActionBar, @NonNull TextView goodTitile,
      @NonNull RecyclerView imageDetailList, @NonNull LinearLayout payForVip,
      @NonNull UILabel price, @NonNull RelativeLayout rootLayout, @NonNull TextView salename,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout toPintuan,
      @NonNull LinearLayout toUserComment, @NonNull UILabel vipPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.buyNow = buyNow;
    this.commentList = commentList;
    this.commodityDetailShare = commodityDetailShare;
    this.describeView = describeView;
    this.fxActionBar = fxActionBar;
    this.goodTitile = goodTitile;
    this.imageDetailList = imageDetailList;
    this.payForVip = payForVip;
    this.price = price;
    this.rootLayout = rootLayout;
    this.salename = salename;
    this.scrollView = scrollView;
    this.toPintuan = toPintuan;
    this.toUserComment = toUserComment;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are dropped by the inflater,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching is left to addView below; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_good_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in the fixed order below, so when several views are missing only the first
    // is reported: with buy_now and vip_price both absent, the message names buy_now and vip_price
    // is never searched.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id; a view with the id but another type fails at this assignment with a
      // ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buy_now;
      Button buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.commodity_detail_share;
      LinearLayout commodityDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (commodityDetailShare == null) {
        break missingId;
      }

      id = R.id.describe_view;
      RecyclerView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.good_titile;
      TextView goodTitile = ViewBindings.findChildViewById(rootView, id);
      if (goodTitile == null) {
        break missingId;
      }

      id = R.id.image_detail_list;
      RecyclerView imageDetailList = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailList == null) {
        break missingId;
      }

      id = R.id.pay_for_vip;
      LinearLayout payForVip = ViewBindings.findChildViewById(rootView, id);
      if (payForVip == null) {
        break missingId;
      }

      id = R.id.price;
      UILabel price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException at this point, after the first ten lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.salename;
      TextView salename = ViewBindings.findChildViewById(rootView, id);
      if (salename == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.to_pintuan;
      LinearLayout toPintuan = ViewBindings.findChildViewById(rootView, id);
      if (toPintuan == null) {
        break missingId;
      }

      id = R.id.to_user_comment;
      LinearLayout toUserComment = ViewBindings.findChildViewById(rootView, id);
      if (toUserComment == null) {
        break missingId;
      }

      id = R.id.vip_price;
      UILabel vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which gives the same object as rootLayout.
      return new ActivityGoodDetailBinding((RelativeLayout) rootView, banner, buyNow, commentList,
          commodityDetailShare, describeView, fxActionBar, goodTitile, imageDetailList, payForVip,
          price, rootLayout, salename, scrollView, toPintuan, toUserComment, vipPrice);
    }
    // getResourceName expands the numeric id into its "package:type/entry" form, so for R.id.price
    // the message ends in "id/price" instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every public field, because no constructor call
    // happens with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
