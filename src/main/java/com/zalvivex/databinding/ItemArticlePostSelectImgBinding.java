/*
 * Binds the item_article_post_select_img layout, whose root is a SquareRelativeLayout, to typed
 * fields. inflate builds the view tree, adds it to a parent only on request, and passes it to
 * bind. bind looks up the two image views by id and throws, naming the first one it cannot find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Others.View.SquareRelativeLayout;
import com.zalvivex.R;

public final class ItemArticlePostSelectImgBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * This field is not looked up by id. bind casts the root itself into it, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final SquareRelativeLayout extendView;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final ImageView itemUploadImg;

  private ItemArticlePostSelectImgBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareRelativeLayout extendView, @NonNull ImageView imgPlaceHolder,
      @NonNull ImageView itemUploadImg) {
    this.rootView = rootView;
    this.extendView = extendView;
    this.imgPlaceHolder = imgPlaceHolder;
    this.itemUploadImg = itemUploadImg;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticlePostSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticlePostSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent.
    // Adding is done by hand below, and when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.item_article_post_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticlePostSelectImgBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    SquareRelativeLayout extendView = (SquareRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.img_place_holder;
      ImageView imgPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.item_upload_img;
      ImageView itemUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadImg == null) {
        break missingId;
      }

      return new ItemArticlePostSelectImgBinding((SquareRelativeLayout) rootView, extendView,
          imgPlaceHolder, itemUploadImg);
    }
    // id still holds the lookup that failed. If img_place_holder is found but item_upload_img is
    // not, the message names item_upload_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
