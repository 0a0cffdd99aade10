/*
 * Holds typed references to the views of the item_article_comment layout, so callers avoid
 * repeated lookups. Both inflate overloads inflate that layout and pass its root to bind. bind
 * resolves each required child by id and calls the private constructor only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. The LinearLayout
 * root is stored twice, as rootView and as ageText. Every field is final and set once, so a
 * binding describes exactly one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemArticleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ageText;

  @NonNull
  public final TextView commentData;

  @NonNull
  public final TextView contentComment;

  @NonNull
  public final ImageView imgLikerState;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutReplay;

  @NonNull
  public final TextView tvLikerNumber;

  @NonNull
  public final TextView tvReplayContent;

  @NonNull
  public final TextView tvReplayName;

  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances come only from bind after all eleven children have been found non-null.
   */
  private ItemArticleCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ageText,
      @NonNull TextView commentData, @NonNull TextView contentComment,
      @NonNull ImageView imgLikerState, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutReplay, @NonNull TextView tvLikerNumber,
      @NonNull TextView tvReplayContent, @NonNull TextView tvReplayName,
      @NonNull RCImageView userIco, @NonNull TextView userNick, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.commentData = commentData;
    this.contentComment = contentComment;
    this.imgLikerState = imgLikerState;
    this.layoutLike = layoutLike;
    this.layoutReplay = layoutReplay;
    this.tvLikerNumber = tvLikerNumber;
    this.tvReplayContent = tvReplayContent;
    this.tvReplayName = tvReplayName;
    this.userIco = userIco;
    this.userNick = userNick;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build layout params from the root's layout attributes, while
    // false makes inflate return the layout's own root rather than the parent; attaching is then
    // done by hand. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_article_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout ageText = (LinearLayout) rootView;

      // Lookups run in this fixed order, so if both comment_data and content_comment are absent
      // only comment_data is reported.
      id = R.id.comment_data;
      TextView commentData = ViewBindings.findChildViewById(rootView, id);
      if (commentData == null) {
        break missingId;
      }

      id = R.id.content_comment;
      TextView contentComment = ViewBindings.findChildViewById(rootView, id);
      if (contentComment == null) {
        break missingId;
      }

      id = R.id.img_liker_state;
      ImageView imgLikerState = ViewBindings.findChildViewById(rootView, id);
      if (imgLikerState == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_replay;
      LinearLayout layoutReplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplay == null) {
        break missingId;
      }

      id = R.id.tv_liker_number;
      TextView tvLikerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikerNumber == null) {
        break missingId;
      }

      id = R.id.tv_replay_content;
      TextView tvReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayContent == null) {
        break missingId;
      }

      id = R.id.tv_replay_name;
      TextView tvReplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayName == null) {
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

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object already held in
      // ageText.
      return new ItemArticleCommentBinding((LinearLayout) rootView, ageText, commentData,
          contentComment, imgLikerState, layoutLike, layoutReplay, tvLikerNumber, tvReplayContent,
          tvReplayName, userIco, userNick, viewSeparator);
    }
    // Reached only through a break, so id is assigned. The resource name has the package:id/name
    // form, e.g. com.zalvivex:id/comment_data.
    String missingId = rootView.getResources().getResourceName(id);
    // Any of the eleven ids missing from the layout makes every bind call on it fail with this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
