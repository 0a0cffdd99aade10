/*
 * Inflates the item_good_comment_detail layout and keeps typed references to its root LinearLayout
 * and five child views in one immutable object. Both inflate overloads end in bind. bind finds
 * each child by ID in a fixed order and is the only caller of the private constructor, so an
 * instance exists only when every reference was found. Nothing is shared between instances, and
 * each call returns a new object over the views it was given.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemGoodCommentDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose override narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView imgUserIcon;

  @NonNull
  public final RatingBar starComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUsername;

  private ItemGoodCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView imgUserIcon, @NonNull RatingBar starComment,
      @NonNull TextView tvContent, @NonNull TextView tvLevel, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgUserIcon = imgUserIcon;
    this.starComment = starComment;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the root gets layout params for
    // that parent, and attaching is done by hand below. attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_good_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodCommentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // id is assigned before each lookup so that after a break it still holds the failing ID. For
    // example, if img_user_icon is found but star_comment is not, the block exits with id equal to
    // R.id.star_comment.
    missingId: {
      id = R.id.img_user_icon;
      RCImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.star_comment;
      RatingBar starComment = ViewBindings.findChildViewById(rootView, id);
      if (starComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemGoodCommentDetailBinding((LinearLayout) rootView, imgUserIcon, starComment,
          tvContent, tvLevel, tvUsername);
    }
    // Turns the numeric ID left in id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
