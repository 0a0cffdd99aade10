/*
 * Turns the item_shop_review_post_image layout into an object with typed fields. It exposes an
 * ImageView and a LinearLayout found under a RelativeLayout root. Both inflate overloads end in
 * bind, which either finds both views or throws naming the id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemShopReviewPostImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final LinearLayout layoutPlaceholder;

  private ItemShopReviewPostImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgImageView, @NonNull LinearLayout layoutPlaceholder) {
    this.rootView = rootView;
    this.imgImageView = imgImageView;
    this.layoutPlaceholder = layoutPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopReviewPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopReviewPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the returned view is the layout's root, not
    // the parent. The parent, if any, only provides layout params, and attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_review_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopReviewPostImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // img_imageView is checked first, so when both views are missing the exception names
    // img_imageView and layout_placeholder is never looked up.
    missingId: {
      id = R.id.img_imageView;
      ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      LinearLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is given the root of a different layout.
      return new ItemShopReviewPostImageBinding((RelativeLayout) rootView, imgImageView,
          layoutPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
