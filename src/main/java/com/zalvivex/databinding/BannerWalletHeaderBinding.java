/*
 * Holds typed references to the RelativeLayout root of banner_wallet_header and its four child
 * views: two ImageViews and two TextViews. inflate creates the layout and delegates to bind. bind
 * looks up each child by id in order and returns a binding only when all four exist. A missing
 * child stops the lookups and causes a throw with the resource name of its id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class BannerWalletHeaderBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout; bind casts the view it receives, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  private BannerWalletHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgHide, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgHide = imgHide;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerWalletHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWalletHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached below only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.banner_wallet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWalletHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // For example, if img_background and img_hide are found but tv_title is absent, id holds
      // R.id.tv_title at the break and the message names it.
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_hide;
      ImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      return new BannerWalletHeaderBinding((RelativeLayout) rootView, imgBackground, imgHide,
          tvTitle, tvTotalMoney);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
