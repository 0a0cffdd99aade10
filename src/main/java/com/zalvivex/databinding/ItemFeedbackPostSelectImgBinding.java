/*
 * Wraps the item_feedback_post_select_img layout, whose root is a SquareRelativeLayout holding an
 * ImageView and a TextView. The root is exposed twice, through getRoot and through the public
 * extendView field, and both refer to the same object. inflate passes the new hierarchy to bind.
 * bind takes the root by cast, then finds the two children by id, throwing with the resource name
 * of the first id that yields no view.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Others.View.SquareRelativeLayout;
import com.zalvivex.R;

public final class ItemFeedbackPostSelectImgBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final SquareRelativeLayout extendView;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final TextView layoutPlaceholder;

  private ItemFeedbackPostSelectImgBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareRelativeLayout extendView, @NonNull ImageView imgImageView,
      @NonNull TextView layoutPlaceholder) {
    this.rootView = rootView;
    this.extendView = extendView;
    this.imgImageView = imgImageView;
    this.layoutPlaceholder = layoutPlaceholder;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackPostSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPostSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams during inflation. When attachToParent is true, addView
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_feedback_post_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPostSelectImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // extendView is the root itself, taken by cast rather than by an id lookup, so the layout
      // needs no child for it. The cast runs before id is assigned, so a root of another type
      // throws ClassCastException before any id could be reported.
      SquareRelativeLayout extendView = (SquareRelativeLayout) rootView;

      id = R.id.img_imageView;
      ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      TextView layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      // The same root object fills both rootView and extendView.
      return new ItemFeedbackPostSelectImgBinding((SquareRelativeLayout) rootView, extendView,
          imgImageView, layoutPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
