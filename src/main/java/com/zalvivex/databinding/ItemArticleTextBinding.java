/*
 * Maps the item_article_text layout, rooted at a RelativeLayout, onto six typed fields. These are
 * a cover image, a title and content label, and three number text views. inflate creates the tree
 * from the layout resource, optionally adds it to a parent, and delegates to bind. bind resolves
 * each child by id in a fixed order, and on the first miss it throws NullPointerException carrying
 * that id's resource name. The fields are final and assigned once in the private constructor, so a
 * binding never changes which views it refers to.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemArticleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoverImageView articleImg;

  @NonNull
  public final UILabel title;

  @NonNull
  public final TextView tvCollectNumber;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final UILabel tvContent;

  @NonNull
  public final TextView tvLikerNumber;

  /**
   * The argument order here must match the order bind passes the found views in. Every argument is
   * non-null by the time bind calls this.
   */
  private ItemArticleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull CoverImageView articleImg, @NonNull UILabel title,
      @NonNull TextView tvCollectNumber, @NonNull TextView tvCommentNumber,
      @NonNull UILabel tvContent, @NonNull TextView tvLikerNumber) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.title = title;
    this.tvCollectNumber = tvCollectNumber;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvLikerNumber = tvLikerNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate hands back the layout root even when a parent is supplied.
    // The parent only informs layout params until addView runs.
    View root = inflater.inflate(R.layout.item_article_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.article_img;
      CoverImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.title;
      UILabel title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_collect_number;
      TextView tvCollectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNumber == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      UILabel tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_liker_number;
      TextView tvLikerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLikerNumber == null) {
        break missingId;
      }

      // All six lookups succeeded to get here, so each field of the new binding is non-null.
      return new ItemArticleTextBinding((RelativeLayout) rootView, articleImg, title,
          tvCollectNumber, tvCommentNumber, tvContent, tvLikerNumber);
    }
    // id was last set to the lookup that returned null. If article_img is missing, the loop breaks
    // on the first check and article_img is named, whatever else is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
