/*
 * Binds the review-posting layout to typed references. inflate builds the view tree from
 * R.layout.activity_shop_review_post and hands its root to bind. bind looks up twelve child views
 * by id and passes them, with the root, to the private constructor. Callers then reach each widget
 * through a final public field instead of searching the tree again. A layout that lacks any of
 * these ids makes bind throw, so a partly filled binding is never returned.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivityShopReviewPostBinding implements ViewBinding {
  /**
   * Root of the inflated tree, readable only through getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAnonymous;

  @NonNull
  public final RatingBar fuheRating;

  @NonNull
  public final UILabel fuhedu;

  @NonNull
  public final TextView goodTitile;

  @NonNull
  public final RCImageView imgImageView;

  @NonNull
  public final RatingBar starService;

  @NonNull
  public final RatingBar starWuliu;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final RecyclerView viewPhotos;

  @NonNull
  public final EditText writeComment;

  @NonNull
  public final LinearLayout zishu;

  /**
   * Private, so bind is the only way to build an instance, and every field is set once from a
   * lookup already checked to be non-null.
   */
  private ActivityShopReviewPostBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAnonymous, @NonNull RatingBar fuheRating, @NonNull UILabel fuhedu,
      @NonNull TextView goodTitile, @NonNull RCImageView imgImageView,
      @NonNull RatingBar starService, @NonNull RatingBar starWuliu, @NonNull TextView tvGuige,
      @NonNull TextView tvTextCount, @NonNull RecyclerView viewPhotos,
      @NonNull EditText writeComment, @NonNull LinearLayout zishu) {
    this.rootView = rootView;
    this.checkboxAnonymous = checkboxAnonymous;
    this.fuheRating = fuheRating;
    this.fuhedu = fuhedu;
    this.goodTitile = goodTitile;
    this.imgImageView = imgImageView;
    this.starService = starService;
    this.starWuliu = starWuliu;
    this.tvGuige = tvGuige;
    this.tvTextCount = tvTextCount;
    this.viewPhotos = viewPhotos;
    this.writeComment = writeComment;
    this.zishu = zishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopReviewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopReviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the layout
    // params, and attaching is done by hand below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_shop_review_post, parent, false);
    // Passing true needs a real parent, because with the one-argument shorthand's null parent,
    // addView would be called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopReviewPostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so only that id is
      // reported even if later ones are absent too. For example, if fuhe_rating is absent, id
      // still holds R.id.fuhe_rating at the break.
      id = R.id.checkbox_anonymous;
      CheckBox checkboxAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAnonymous == null) {
        break missingId;
      }

      id = R.id.fuhe_rating;
      RatingBar fuheRating = ViewBindings.findChildViewById(rootView, id);
      if (fuheRating == null) {
        break missingId;
      }

      id = R.id.fuhedu;
      UILabel fuhedu = ViewBindings.findChildViewById(rootView, id);
      if (fuhedu == null) {
        break missingId;
      }

      id = R.id.good_titile;
      TextView goodTitile = ViewBindings.findChildViewById(rootView, id);
      if (goodTitile == null) {
        break missingId;
      }

      id = R.id.img_imageView;
      RCImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.star_service;
      RatingBar starService = ViewBindings.findChildViewById(rootView, id);
      if (starService == null) {
        break missingId;
      }

      id = R.id.star_wuliu;
      RatingBar starWuliu = ViewBindings.findChildViewById(rootView, id);
      if (starWuliu == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.view_photos;
      RecyclerView viewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (viewPhotos == null) {
        break missingId;
      }

      id = R.id.write_comment;
      EditText writeComment = ViewBindings.findChildViewById(rootView, id);
      if (writeComment == null) {
        break missingId;
      }

      id = R.id.zishu;
      LinearLayout zishu = ViewBindings.findChildViewById(rootView, id);
      if (zishu == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout, or a ClassCastException is thrown here.
      return new ActivityShopReviewPostBinding((LinearLayout) rootView, checkboxAnonymous,
          fuheRating, fuhedu, goodTitile, imgImageView, starService, starWuliu, tvGuige,
          tvTextCount, viewPhotos, writeComment, zishu);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and surfaces at the inflate or bind call unless it is caught
    // there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
