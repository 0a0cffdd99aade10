/*
 * Wraps the item_message_interact layout, exposing seven children under a LinearLayout root: two
 * image views, a nested LinearLayout and four TextViews. Callers either inflate the layout through
 * the overloads, which then call bind, or bind an existing tree. bind performs the seven lookups
 * in a fixed order and stops at the first failure. A returned binding therefore always has every
 * field set, and those fields never change afterwards.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemMessageInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgShopImage;

  @NonNull
  public final RCImageView imgUserIcon;

  @NonNull
  public final LinearLayout layoutArticle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private ItemMessageInteractBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgShopImage, @NonNull RCImageView imgUserIcon,
      @NonNull LinearLayout layoutArticle, @NonNull TextView tvContent,
      @NonNull TextView tvShopName, @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgShopImage = imgShopImage;
    this.imgUserIcon = imgUserIcon;
    this.layoutArticle = layoutArticle;
    this.tvContent = tvContent;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params to the inflated root. If attachToParent is true the parent must
   * be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the root can be returned, then attached manually below if
    // requested.
    View root = inflater.inflate(R.layout.item_message_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInteractBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookup order is img_shop_image, img_user_icon, layout_article, tv_content, tv_shop_name,
    // tv_time, tv_username. For example, a layout missing both tv_time and tv_username breaks at
    // the sixth check and reports only tv_time.
    missingId: {
      id = R.id.img_shop_image;
      ImageView imgShopImage = ViewBindings.findChildViewById(rootView, id);
      if (imgShopImage == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      RCImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.layout_article;
      // layout_article is typed as LinearLayout here, so a view with that id but another type
      // would fail the generic lookup's implicit cast rather than return null.
      LinearLayout layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root must still be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemMessageInteractBinding((LinearLayout) rootView, imgShopImage, imgUserIcon,
          layoutArticle, tvContent, tvShopName, tvTime, tvUsername);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
