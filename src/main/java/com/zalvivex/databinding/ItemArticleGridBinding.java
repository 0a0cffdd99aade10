/*
 * Gives typed access to the views of the item_article_grid layout, whose root is a RelativeLayout.
 * inflate turns that layout into a view tree and passes its root to bind. bind looks up nine
 * children by id in a fixed order and builds the binding only when every lookup succeeds. A
 * missing child stops the sequence at once, and its resource name is reported in a
 * NullPointerException. Unlike the comment and merchandise bindings, no field aliases the root, so
 * getRoot is the only way to reach it.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.RatioRelativeLayout;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemArticleGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CoverImageView; the view with id cover_image must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final RatioRelativeLayout imageCover;

  @NonNull
  public final ImageView imgLikerState;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView tvLikerNumber;

  @NonNull
  public final UILabel tvTitle;

  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final TextView userNick;

  /**
   * Private; bind is the only caller and passes the root cast to RelativeLayout.
   */
  private ItemArticleGridBinding(@NonNull RelativeLayout rootView,
      @NonNull CoverImageView coverImage, @NonNull RatioRelativeLayout imageCover,
      @NonNull ImageView imgLikerState, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutLike, @NonNull TextView tvLikerNumber, @NonNull UILabel tvTitle,
      @NonNull RCImageView userIco, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.imageCover = imageCover;
    this.imgLikerState = imgLikerState;
    this.layoutContent = layoutContent;
    this.layoutLike = layoutLike;
    this.tvLikerNumber = tvLikerNumber;
    this.tvTitle = tvTitle;
    this.userIco = userIco;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root with the parent's
    // layout params; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // cover_image and image_cover are separate ids; if both are absent, cover_image is the one
      // reported because it is checked first.
      id = R.id.cover_image;
      CoverImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.image_cover;
      RatioRelativeLayout imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.img_liker_state;
      ImageView imgLikerState = ViewBindings.findChildViewById(rootView, id);
      if (imgLikerState == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.tv_liker_number;
      TextView tvLikerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikerNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_ico;
      RCImageView userIco = ViewBindings.findChildViewById(rootView, id);
      if (userIco == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new ItemArticleGridBinding((RelativeLayout) rootView, coverImage, imageCover,
          imgLikerState, layoutContent, layoutLike, tvLikerNumber, tvTitle, userIco, userNick);
    }
    // The labelled block ends in a return, so control arrives here only after a break, with id set
    // to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
