/*
 * Binds the head_comment layout: a RelativeLayout root holding a RecyclerView, a plain View and an
 * ImageView, exposed as final fields. inflate produces the root and passes it to bind. bind checks
 * the three ids in order and either builds the object or throws with the first missing id's
 * resource name.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class HeadCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Typed as a plain View, so any view class under the devide id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View devide;

  @NonNull
  public final ImageView seeMore;

  private HeadCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentList, @NonNull View devide, @NonNull ImageView seeMore) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.devide = devide;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so this method alone decides when the root joins parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.head_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // For example, if comment_list is found but devide is missing, the break leaves id equal to
    // R.id.devide. see_more is skipped, and the throw below names devide.
    missingId: {
      id = R.id.comment_list;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.devide;
      View devide = ViewBindings.findChildViewById(rootView, id);
      if (devide == null) {
        break missingId;
      }

      id = R.id.see_more;
      ImageView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      return new HeadCommentBinding((RelativeLayout) rootView, commentList, devide, seeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
