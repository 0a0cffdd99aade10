/*
 * Turns the item_shop_share_poster_2 layout into an object with typed fields: thirteen required
 * child views held in public final fields under a LinearLayout root. Both inflate overloads end in
 * bind, which searches the tree for each id in a fixed order. bind then either builds the binding
 * through the private constructor or throws, naming the first id not found. Several ids, such as
 * app_name, img_picture and layout_userinfo, are shared with the other poster bindings but are
 * declared here with different view types. Each binding therefore only suits a tree inflated from
 * its own layout.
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
import com.zalvivex.Base.Views.RatioRelativeLayout;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemShopSharePoster2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot; holds the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RatioRelativeLayout imageView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RCImageView imgPicture;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final RCImageView imgUerIcon;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutUserinfo;

  @NonNull
  public final PriceView tvMoney;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so bind is the only way in, and each instance has passed all thirteen lookups with
   * every field non-null.
   */
  private ItemShopSharePoster2Binding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull RatioRelativeLayout imageView, @NonNull ImageView imgLogo,
      @NonNull RCImageView imgPicture, @NonNull ImageView imgQrCode,
      @NonNull RCImageView imgUerIcon, @NonNull LinearLayout inputView,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutUserinfo,
      @NonNull PriceView tvMoney, @NonNull TextView tvSaleNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.appName = appName;
    this.imageView = imageView;
    this.imgLogo = imgLogo;
    this.imgPicture = imgPicture;
    this.imgQrCode = imgQrCode;
    this.imgUerIcon = imgUerIcon;
    this.inputView = inputView;
    this.layoutContent = layoutContent;
    this.layoutUserinfo = layoutUserinfo;
    this.tvMoney = tvMoney;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static ItemShopSharePoster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSharePoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so the returned view is the layout root
    // that bind expects. The flag is honoured afterwards by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shop_share_poster_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSharePoster2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each found view is assigned to a variable of the declared type, so a view of another class
    // under a correct id throws ClassCastException here rather than breaking out. For example, a
    // plain ImageView under img_picture fails this way, because the variable is declared as
    // RCImageView.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // image_view is searched second, so when both app_name and image_view are absent only
      // app_name appears in the exception.
      id = R.id.image_view;
      RatioRelativeLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.input_view;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_userinfo;
      RelativeLayout layoutUserinfo = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast to LinearLayout fails with ClassCastException if bind is handed a root of
      // another type, after all thirteen lookups have already succeeded.
      return new ItemShopSharePoster2Binding((LinearLayout) rootView, appName, imageView, imgLogo,
          imgPicture, imgQrCode, imgUerIcon, inputView, layoutContent, layoutUserinfo, tvMoney,
          tvSaleNum, tvTitle, tvUsername);
    }
    // Runs only after a break, when id holds the failing id. getResourceName turns it into a
    // package:type/entry name so the message states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
