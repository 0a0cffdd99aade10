/*
 * Holds typed references to the views of the article detail layout, so callers reach each child
 * without doing their own lookups. Callers get an instance from inflate, which builds the layout
 * and passes its root to bind, or from bind directly on a view tree that already exists. bind
 * finds every required child by resource id in a fixed order and only then calls the private
 * constructor, so every public field of a returned object is non-null. If any child is absent,
 * bind throws instead of returning a partial object, and the message names the first missing id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was made
 * from; a freshly inflated tree needs its own bind call.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot; its LinearLayout type means bind can only succeed on a tree
   * whose root is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionBarBack;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView imgCollectState;

  @NonNull
  public final ImageView imgLikerState;

  @NonNull
  public final LinearLayout layoutCenterLikeIcon;

  @NonNull
  public final LinearLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutLikeList;

  /**
   * The three placeholder fields are typed as plain View, so their lookups accept whatever view
   * class carries these ids in the layout.
   */
  @NonNull
  public final View layoutPlaceholder;

  @NonNull
  public final View layoutPlaceholder1;

  @NonNull
  public final View layoutPlaceholder2;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final ImageView shareRight;

  @NonNull
  public final TextView toSendComment;

  @NonNull
  public final RelativeLayout toUserMainPage;

  @NonNull
  public final TextView tvCenterLinkNumber;

  @NonNull
  public final TextView tvCollectNumber;

  @NonNull
  public final TextView tvCommentCellNumber;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvLikerNumber;

  @NonNull
  public final TextView tvSendUsername;

  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final WebView viewWebview;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view; the constructor itself checks nothing.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionBarBack, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView btnFollow, @NonNull RecyclerView commentList,
      @NonNull ImageView imgCollectState, @NonNull ImageView imgLikerState,
      @NonNull LinearLayout layoutCenterLikeIcon, @NonNull LinearLayout layoutCollect,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutLikeList,
      @NonNull View layoutPlaceholder, @NonNull View layoutPlaceholder1,
      @NonNull View layoutPlaceholder2, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull ImageView shareRight, @NonNull TextView toSendComment,
      @NonNull RelativeLayout toUserMainPage, @NonNull TextView tvCenterLinkNumber,
      @NonNull TextView tvCollectNumber, @NonNull TextView tvCommentCellNumber,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvLikerNumber,
      @NonNull TextView tvSendUsername, @NonNull RCImageView userIco, @NonNull WebView viewWebview) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.bottomLayout = bottomLayout;
    this.btnFollow = btnFollow;
    this.commentList = commentList;
    this.imgCollectState = imgCollectState;
    this.imgLikerState = imgLikerState;
    this.layoutCenterLikeIcon = layoutCenterLikeIcon;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutContent = layoutContent;
    this.layoutLike = layoutLike;
    this.layoutLikeList = layoutLikeList;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutPlaceholder1 = layoutPlaceholder1;
    this.layoutPlaceholder2 = layoutPlaceholder2;
    this.layoutRefresh = layoutRefresh;
    this.shareRight = shareRight;
    this.toSendComment = toSendComment;
    this.toUserMainPage = toUserMainPage;
    this.tvCenterLinkNumber = tvCenterLinkNumber;
    this.tvCollectNumber = tvCollectNumber;
    this.tvCommentCellNumber = tvCommentCellNumber;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLikerNumber = tvLikerNumber;
    this.tvSendUsername = tvSendUsername;
    this.userIco = userIco;
    this.viewWebview = viewWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends its layout params during inflation,
    // and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown even though
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives a break; it is overwritten just before
    // each lookup, which leaves it holding the id that came back null.
    int id;
    // Any break skips the return and drops to the error path below. Lookups run in field order, so
    // with both action_bar_back and view_webview absent, only action_bar_back is reported.
    missingId: {
      id = R.id.action_bar_back;
      ImageButton actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.img_collect_state;
      ImageView imgCollectState = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectState == null) {
        break missingId;
      }

      id = R.id.img_liker_state;
      ImageView imgLikerState = ViewBindings.findChildViewById(rootView, id);
      if (imgLikerState == null) {
        break missingId;
      }

      id = R.id.layout_center_like_icon;
      LinearLayout layoutCenterLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterLikeIcon == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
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

      id = R.id.layout_like_list;
      LinearLayout layoutLikeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeList == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_placeholder1;
      View layoutPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.layout_placeholder2;
      View layoutPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.share_right;
      ImageView shareRight = ViewBindings.findChildViewById(rootView, id);
      if (shareRight == null) {
        break missingId;
      }

      id = R.id.to_send_comment;
      TextView toSendComment = ViewBindings.findChildViewById(rootView, id);
      if (toSendComment == null) {
        break missingId;
      }

      id = R.id.to_user_main_page;
      RelativeLayout toUserMainPage = ViewBindings.findChildViewById(rootView, id);
      if (toUserMainPage == null) {
        break missingId;
      }

      id = R.id.tv_center_link_number;
      TextView tvCenterLinkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLinkNumber == null) {
        break missingId;
      }

      id = R.id.tv_collect_number;
      TextView tvCollectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_cell_number;
      TextView tvCommentCellNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCellNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_liker_number;
      TextView tvLikerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikerNumber == null) {
        break missingId;
      }

      id = R.id.tv_send_username;
      TextView tvSendUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvSendUsername == null) {
        break missingId;
      }

      id = R.id.user_ico;
      RCImageView userIco = ViewBindings.findChildViewById(rootView, id);
      if (userIco == null) {
        break missingId;
      }

      id = R.id.view_webview;
      WebView viewWebview = ViewBindings.findChildViewById(rootView, id);
      if (viewWebview == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. Arguments must follow the constructor's
      // parameter order; many share the TextView type, so a swapped pair would still compile but
      // store the wrong views. The root cast comes last, so a non-LinearLayout root fails only
      // after every child was found.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, actionBarBack, bottomLayout,
          btnFollow, commentList, imgCollectState, imgLikerState, layoutCenterLikeIcon,
          layoutCollect, layoutComment, layoutContent, layoutLike, layoutLikeList,
          layoutPlaceholder, layoutPlaceholder1, layoutPlaceholder2, layoutRefresh, shareRight,
          toSendComment, toUserMainPage, tvCenterLinkNumber, tvCollectNumber, tvCommentCellNumber,
          tvCommentNumber, tvLikerNumber, tvSendUsername, userIco, viewWebview);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message points at a layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to recover from a missing view
    // has to catch that type; this path never returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
