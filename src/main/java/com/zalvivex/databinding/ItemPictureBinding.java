/*
 * Binds the item_picture layout: a RatioRelativeLayout root holding one ImageView found by id. The
 * inflate overloads create the tree and pass its root to bind, which checks for the child, casts
 * the root and returns the binding, or throws naming image_view.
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

import com.zalvivex.Base.Views.RatioRelativeLayout;
import com.zalvivex.R;

public final class ItemPictureBinding implements ViewBinding {
  /**
   * The root is typed as RatioRelativeLayout rather than a platform layout, so getRoot() gives
   * callers that type directly.
   */
  @NonNull
  private final RatioRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemPictureBinding(@NonNull RatioRelativeLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // With only one required child, the break can happen only with id equal to R.id.image_view.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the image_view check has
      // already passed.
      return new ItemPictureBinding((RatioRelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
