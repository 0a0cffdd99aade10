/*
 * Gives typed access to the views of the pop_activity_shop_share_view layout, whose root is a
 * LinearLayout holding fifteen required children. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id and reaches the private constructor only when
 * all fifteen are present. The resulting fields are final, so a binding stays tied to one view
 * tree for its whole life.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class PopActivityShopShareViewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrower LinearLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * Typed as RCImageView from the gcssloop widget library. bind assigns the generic lookup result
   * to this type, so a different view class under img_uer_icon throws ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final RCImageView imgUerIcon;

  @NonNull
  public final LinearLayout layoutShareContent;

  @NonNull
  public final LinearLayout layoutUserinfo;

  @NonNull
  public final TextView saveToLocal;

  @NonNull
  public final LinearLayout shareBottom;

  @NonNull
  public final RelativeLayout shareTypeLayout;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatTimeline;

  @NonNull
  public final UILabel tvMoney;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UILabel tvUsername;

  /**
   * Private so instances come only from bind, after every child has been checked for null.
   */
  private PopActivityShopShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView imgPicture, @NonNull ImageView imgQrCode,
      @NonNull RCImageView imgUerIcon, @NonNull LinearLayout layoutShareContent,
      @NonNull LinearLayout layoutUserinfo, @NonNull TextView saveToLocal,
      @NonNull LinearLayout shareBottom, @NonNull RelativeLayout shareTypeLayout,
      @NonNull TextView shareWechat, @NonNull TextView shareWechatTimeline,
      @NonNull UILabel tvMoney, @NonNull TextView tvSaleNum, @NonNull TextView tvTitle,
      @NonNull UILabel tvUsername) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgPicture = imgPicture;
    this.imgQrCode = imgQrCode;
    this.imgUerIcon = imgUerIcon;
    this.layoutShareContent = layoutShareContent;
    this.layoutUserinfo = layoutUserinfo;
    this.saveToLocal = saveToLocal;
    this.shareBottom = shareBottom;
    this.shareTypeLayout = shareTypeLayout;
    this.shareWechat = shareWechat;
    this.shareWechatTimeline = shareWechatTimeline;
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
   * Inflates with no parent, so the root gets no LayoutParams from a container and the caller must
   * attach it.
   */
  @NonNull
  public static PopActivityShopShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach false so the inflater can still create
   * LayoutParams suited to it, while attaching happens in the branch below. When attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static PopActivityShopShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_activity_shop_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActivityShopShareViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out to the throw below; the return at
    // the end of the block is reached only when all fifteen succeed. If btn_close, img_picture and
    // img_qr_code are found but img_uer_icon is not, id still holds R.id.img_uer_icon, so that
    // name is reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.save_to_local;
      TextView saveToLocal = ViewBindings.findChildViewById(rootView, id);
      if (saveToLocal == null) {
        break missingId;
      }

      id = R.id.share_bottom;
      LinearLayout shareBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareBottom == null) {
        break missingId;
      }

      id = R.id.share_type_layout;
      RelativeLayout shareTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTypeLayout == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_timeline;
      TextView shareWechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatTimeline == null) {
        break missingId;
      }

      id = R.id.tv_money;
      UILabel tvMoney = ViewBindings.findChildViewById(rootView, id);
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
      UILabel tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, checked only after all
      // children were found.
      return new PopActivityShopShareViewBinding((LinearLayout) rootView, btnClose, imgPicture,
          imgQrCode, imgUerIcon, layoutShareContent, layoutUserinfo, saveToLocal, shareBottom,
          shareTypeLayout, shareWechat, shareWechatTimeline, tvMoney, tvSaleNum, tvTitle,
          tvUsername);
    }
    // getResourceName gives the package:type/entry form, naming the exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
