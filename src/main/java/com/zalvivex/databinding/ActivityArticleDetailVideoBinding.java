/*
 * Gives typed access to the views of the video article detail layout, whose root is a
 * RelativeLayout. inflate builds the layout and hands its root to bind; bind resolves all 22
 * children by id before constructing anything, so a returned object never holds a null field. The
 * first absent id aborts binding with a NullPointerException that names it. Several fields use
 * view classes from the app's Base.Views package, so the layout must declare those exact classes,
 * or subclasses of them, for the typed lookups to succeed.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.BufferLineView;
import com.zalvivex.Base.Views.UIButton;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Immutable after construction; one instance belongs to exactly one inflated tree.
 */
public final class ActivityArticleDetailVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomCoverLayout;

  @NonNull
  public final UIButton collectBtn;

  @NonNull
  public final UIButton commentBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final RelativeLayout fullCoverLayout;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final UIButton likeBtn;

  @NonNull
  public final BufferLineView loadingView;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RCImageView posterIconImage;

  @NonNull
  public final UILabel posterNameLabel;

  /**
   * Declared as UILabel, so bind requires the view with id show_all_btn to be a UILabel.
   */
  @NonNull
  public final UILabel showAllBtn;

  @NonNull
  public final TagContainerLayout tagView;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final LinearLayout topCoverLayout;

  @NonNull
  public final UIButton writeCommentBtn;

  /**
   * Only bind calls this, and only with views it has already found, so no field is ever null; the
   * body simply copies each argument into its same-named field.
   */
  private ActivityArticleDetailVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomCoverLayout, @NonNull UIButton collectBtn,
      @NonNull UIButton commentBtn, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull LinearLayout coverLayout,
      @NonNull LinearLayout detailLayout, @NonNull TextView followBtn,
      @NonNull RelativeLayout fullCoverLayout, @NonNull ActionBarView fxActionBar,
      @NonNull UIButton likeBtn, @NonNull BufferLineView loadingView, @NonNull ImageView playBtn,
      @NonNull ProgressBar playProgress, @NonNull PlayerView playerView,
      @NonNull RCImageView posterIconImage, @NonNull UILabel posterNameLabel,
      @NonNull UILabel showAllBtn, @NonNull TagContainerLayout tagView, @NonNull TextView timeLabel,
      @NonNull LinearLayout topCoverLayout, @NonNull UIButton writeCommentBtn) {
    this.rootView = rootView;
    this.bottomCoverLayout = bottomCoverLayout;
    this.collectBtn = collectBtn;
    this.commentBtn = commentBtn;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.coverLayout = coverLayout;
    this.detailLayout = detailLayout;
    this.followBtn = followBtn;
    this.fullCoverLayout = fullCoverLayout;
    this.fxActionBar = fxActionBar;
    this.likeBtn = likeBtn;
    this.loadingView = loadingView;
    this.playBtn = playBtn;
    this.playProgress = playProgress;
    this.playerView = playerView;
    this.posterIconImage = posterIconImage;
    this.posterNameLabel = posterNameLabel;
    this.showAllBtn = showAllBtn;
    this.tagView = tagView;
    this.timeLabel = timeLabel;
    this.topCoverLayout = topCoverLayout;
    this.writeCommentBtn = writeCommentBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, because attachToRoot is false; parent is passed only so
    // the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_article_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a layout missing a child still leaves its root added to
    // parent before the exception.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailVideoBinding bind(@NonNull View rootView) {
    // Updated before each lookup and read only after a break, so it always names the view that was
    // not found.
    int id;
    // Lookups follow declaration order; if both like_btn and tag_view are absent, only like_btn
    // appears in the error.
    missingId: {
      id = R.id.bottom_cover_layout;
      LinearLayout bottomCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCoverLayout == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      UIButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      UIButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      LinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.full_cover_layout;
      RelativeLayout fullCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullCoverLayout == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.like_btn;
      UIButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      BufferLineView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_progress;
      ProgressBar playProgress = ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.poster_icon_image;
      RCImageView posterIconImage = ViewBindings.findChildViewById(rootView, id);
      if (posterIconImage == null) {
        break missingId;
      }

      id = R.id.poster_name_label;
      UILabel posterNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (posterNameLabel == null) {
        break missingId;
      }

      id = R.id.show_all_btn;
      UILabel showAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAllBtn == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagContainerLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.top_cover_layout;
      LinearLayout topCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCoverLayout == null) {
        break missingId;
      }

      id = R.id.write_comment_btn;
      UIButton writeCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentBtn == null) {
        break missingId;
      }

      // Runs only after all 22 views were found. The argument order must match the constructor
      // exactly, since several parameters share UIButton or LinearLayout and a swap would go
      // unnoticed by the compiler. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ActivityArticleDetailVideoBinding((RelativeLayout) rootView, bottomCoverLayout,
          collectBtn, commentBtn, contentLayout, contentText, coverLayout, detailLayout, followBtn,
          fullCoverLayout, fxActionBar, likeBtn, loadingView, playBtn, playProgress, playerView,
          posterIconImage, posterNameLabel, showAllBtn, tagView, timeLabel, topCoverLayout,
          writeCommentBtn);
    }
    // Gives the readable package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a descriptive message replaces a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
