/*
 * Turns the item_shop_share_poster_3 layout into an object with typed fields: thirteen required
 * child views held in public final fields under a LinearLayout root. Both inflate overloads build
 * the tree and call bind. bind searches for each id in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Compared with
 * the other poster layouts it adds layout_tag and tv_tags, and it declares some shared ids, such
 * as layout_content, with their own view types.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemShopSharePoster3Binding implements ViewBinding {
  /**
   * Private, readable only through getRoot; it is the exact root given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RCImageView imgPicture;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final RCImageView imgUerIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTag;

  @NonNull
  public final LinearLayout layoutUserinfo;

  @NonNull
  public final PriceView tvMoney;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Reached only from bind after all thirteen lookups returned non-null, so callers can use every
   * field without null checks.
   */
  private ItemShopSharePoster3Binding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView imgLogo, @NonNull RCImageView imgPicture, @NonNull ImageView imgQrCode,
      @NonNull RCImageView imgUerIcon, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutTag, @NonNull LinearLayout layoutUserinfo,
      @NonNull PriceView tvMoney, @NonNull TextView tvSaleNum, @NonNull TextView tvTags,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.appName = appName;
    this.imgLogo = imgLogo;
    this.imgPicture = imgPicture;
    this.imgQrCode = imgQrCode;
    this.imgUerIcon = imgUerIcon;
    this.layoutContent = layoutContent;
    this.layoutTag = layoutTag;
    this.layoutUserinfo = layoutUserinfo;
    this.tvMoney = tvMoney;
    this.tvSaleNum = tvSaleNum;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and the caller must add it to
   * a container.
   */
  @NonNull
  public static ItemShopSharePoster3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSharePoster3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which is what bind casts.
    // Attaching happens separately below, and a true flag with a null parent would throw there.
    View root = inflater.inflate(R.layout.item_shop_share_poster_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSharePoster3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first missing id in lookup order decides the message. If only tv_tags and tv_title are
    // absent, the ten lookups before tv_tags succeed, tv_tags breaks out, and tv_title is never
    // searched for.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_picture;
      RCImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_uer_icon;
      RCImageView imgUerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUerIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // layout_tag is bound as a RelativeLayout; a different view class under this id throws
      // ClassCastException at this assignment instead of reaching the missing-id path.
      id = R.id.layout_tag;
      RelativeLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_userinfo;
      LinearLayout layoutUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      PriceView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemShopSharePoster3Binding((LinearLayout) rootView, appName, imgLogo, imgPicture,
          imgQrCode, imgUerIcon, layoutContent, layoutTag, layoutUserinfo, tvMoney, tvSaleNum,
          tvTags, tvTitle, tvUsername);
    }
    // Only reached through a break, with id still set to the lookup that failed; the resource name
    // makes the message point at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
