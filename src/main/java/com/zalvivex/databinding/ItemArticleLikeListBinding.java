/*
 * Binds the item_article_like_list layout, a LinearLayout holding an RCImageView and a TextView,
 * into typed final fields. inflate creates the tree, and bind resolves img_user_icon and then
 * tv_username, throwing a NullPointerException named after the first one that is absent.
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

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemArticleLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView imgUserIcon;

  @NonNull
  public final TextView tvUsername;

  private ItemArticleLikeListBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView imgUserIcon, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgUserIcon = imgUserIcon;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root rather than the parent because attachToRoot is false;
    // addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleLikeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // If both children are missing, only img_user_icon appears in the error, since lookups stop
      // at the first failure.
      id = R.id.img_user_icon;
      RCImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-LinearLayout root fails with
      // ClassCastException here rather than earlier.
      return new ItemArticleLikeListBinding((LinearLayout) rootView, imgUserIcon, tvUsername);
    }
    // id holds whichever of the two lookups failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
