/*
 * Holds typed references to the five child views of the cell_article_search_list layout, two of
 * which use project view classes, CoverImageView and CircleRoundImageView. inflate creates the
 * layout and calls bind, or bind can be called on a root created elsewhere. bind resolves each id
 * in turn and returns an instance only when all are present. Otherwise it throws with the first
 * missing id's resource name.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.View.CircleRoundImageView;

public final class CellArticleSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CoverImageView, so the view under artice_img must be of that class or a
   * subclass.
   */
  @NonNull
  public final CoverImageView articeImg;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed as CircleRoundImageView; a view of another class under user_icon makes the lookup
   * assignment throw ClassCastException.
   */
  @NonNull
  public final CircleRoundImageView userIcon;

  @NonNull
  public final TextView zanpingluntime;

  private CellArticleSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView articeImg, @NonNull TextView contentTitle,
      @NonNull TextView tvUsername, @NonNull CircleRoundImageView userIcon,
      @NonNull TextView zanpingluntime) {
    this.rootView = rootView;
    this.articeImg = articeImg;
    this.contentTitle = contentTitle;
    this.tvUsername = tvUsername;
    this.userIcon = userIcon;
    this.zanpingluntime = zanpingluntime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellArticleSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellArticleSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root; it is attached below only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_article_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellArticleSearchListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // The order here sets which id is reported: with artice_img present and content_title
      // missing, the message names content_title.
      id = R.id.artice_img;
      CoverImageView articeImg = ViewBindings.findChildViewById(rootView, id);
      if (articeImg == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CircleRoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.zanpingluntime;
      TextView zanpingluntime = ViewBindings.findChildViewById(rootView, id);
      if (zanpingluntime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CellArticleSearchListBinding((LinearLayout) rootView, articeImg, contentTitle,
          tvUsername, userIcon, zanpingluntime);
    }
    // The id left by the failed step becomes a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
