/*
 * Turns the item_shop_share_poster_1 layout into an object with typed fields: twelve required
 * child views held in public final fields under a LinearLayout root. Both inflate overloads build
 * the tree and pass its root to bind. bind looks each id up in a fixed order and either hands all
 * twelve views to the private constructor or throws, naming the first id it did not find. The
 * fields are set once and never reassigned, so a binding stays tied to the single view tree it was
 * built from; another tree needs its own bind call.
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

import co.lujun.androidtagview.TagContainerLayout;

import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemShopSharePoster1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel appName;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final RCImageView imgUerIcon;

  @NonNull
  public final RCRelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutShareContent;

  @NonNull
  public final LinearLayout layoutUserinfo;

  @NonNull
  public final TagContainerLayout tagViewLabel;

  @NonNull
  public final PriceView tvMoney;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no field of an
   * instance is ever null.
   */
  private ItemShopSharePoster1Binding(@NonNull LinearLayout rootView, @NonNull UILabel appName,
      @NonNull ImageView imgPicture, @NonNull ImageView imgQrCode, @NonNull RCImageView imgUerIcon,
      @NonNull RCRelativeLayout layoutContent, @NonNull LinearLayout layoutShareContent,
      @NonNull LinearLayout layoutUserinfo, @NonNull TagContainerLayout tagViewLabel,
      @NonNull PriceView tvMoney, @NonNull TextView tvSaleNum, @NonNull TextView tvTitle,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.appName = appName;
    this.imgPicture = imgPicture;
    this.imgQrCode = imgQrCode;
    this.imgUerIcon = imgUerIcon;
    this.layoutContent = layoutContent;
    this.layoutShareContent = layoutShareContent;
    this.layoutUserinfo = layoutUserinfo;
    this.tagViewLabel = tagViewLabel;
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
   * With a null parent nothing is attached, so the caller must add getRoot() to a container
   * itself, and the root's layout attributes have no parent to build params from.
   */
  @NonNull
  public static ItemShopSharePoster1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSharePoster1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root, which bind casts. Attaching
    // is then done explicitly, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_share_poster_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSharePoster1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. If the tree has every id except tv_money, the searches for
    // app_name through tag_view_label succeed, id becomes R.id.tv_money, the null result breaks
    // out, and tv_sale_num, tv_title and tv_username are never searched for.
    missingId: {
      id = R.id.app_name;
      UILabel appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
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
      RCRelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_share_content;
      LinearLayout layoutShareContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareContent == null) {
        break missingId;
      }

      id = R.id.layout_userinfo;
      LinearLayout layoutUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserinfo == null) {
        break missingId;
      }

      id = R.id.tag_view_label;
      TagContainerLayout tagViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagViewLabel == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child id was found.
      return new ItemShopSharePoster1Binding((LinearLayout) rootView, appName, imgPicture,
          imgQrCode, imgUerIcon, layoutContent, layoutShareContent, layoutUserinfo, tagViewLabel,
          tvMoney, tvSaleNum, tvTitle, tvUsername);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the id
    // exactly. It can only run after a failed lookup, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
