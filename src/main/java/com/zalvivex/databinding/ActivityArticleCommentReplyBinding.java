/*
 * Inflates a layout and resolves seven required child views into final fields: four TextViews, an
 * RCImageView, a SmartRefreshLayout and a RecyclerView. Both inflate overloads end in bind. bind
 * checks the ids in order and throws a NullPointerException naming the first one not found, so the
 * private constructor only ever receives non-null views. getRoot returns the LinearLayout root
 * that bind cast.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArticleCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCommentData;

  @NonNull
  public final RCImageView commentUserIco;

  @NonNull
  public final TextView commentUserNick;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView listView;

  /**
   * Bound here as a TextView, while the same id name is bound as an EditText in the after-sale
   * binding. The type follows each layout, so the field types differ between the two bindings.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  private ActivityArticleCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentCommentData, @NonNull RCImageView commentUserIco,
      @NonNull TextView commentUserNick, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView listView, @NonNull TextView tvContent, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.commentCommentData = commentCommentData;
    this.commentUserIco = commentUserIco;
    this.commentUserNick = commentUserNick;
    this.layoutRefresh = layoutRefresh;
    this.listView = listView;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind, and a non-null parent
    // only supplies layout params here. If attachToParent is true and the parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_article_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a LinearLayout. Lookups search below it, and a root
   * that is not a LinearLayout fails with ClassCastException only after all seven lookups pass.
   */
  @NonNull
  public static ActivityArticleCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.comment_comment_data;
      TextView commentCommentData = ViewBindings.findChildViewById(rootView, id);
      if (commentCommentData == null) {
        break missingId;
      }

      id = R.id.comment_user_ico;
      RCImageView commentUserIco = ViewBindings.findChildViewById(rootView, id);
      if (commentUserIco == null) {
        break missingId;
      }

      id = R.id.comment_user_nick;
      TextView commentUserNick = ViewBindings.findChildViewById(rootView, id);
      if (commentUserNick == null) {
        break missingId;
      }

      // Same id name as in the add-shop binding. Lookups search only within rootView, so the same
      // name in another layout does not interfere.
      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Argument order must match the constructor. Four of the seven arguments are TextViews, so a
      // swap would compile and silently bind the wrong view.
      return new ActivityArticleCommentReplyBinding((LinearLayout) rootView, commentCommentData,
          commentUserIco, commentUserNick, layoutRefresh, listView, tvContent, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
