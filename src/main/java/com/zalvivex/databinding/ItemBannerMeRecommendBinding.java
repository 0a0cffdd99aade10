/*
 * Binds the item_banner_me_recommend layout, a LinearLayout root, to seven typed children. These
 * are a RatioRelativeLayout content container, background, avatar and QR-code images, and three
 * text views. inflate creates the view tree from the resource, adds it to the given parent only
 * when attachToParent is true, and then binds it. bind resolves the children by id one after
 * another and aborts at the first that is absent, throwing NullPointerException with that id's
 * resource name. Every field is final and non-null once an instance exists.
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

import com.zalvivex.Base.Views.RatioRelativeLayout;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemBannerMeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by R.id.content_view, distinct from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final RatioRelativeLayout contentView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RCImageView imgImageView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final TextView tvJoinDay;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final UILabel tvUsername;

  /**
   * The parameter order must line up with the arguments bind passes. All of them have already been
   * checked for null there.
   */
  private ItemBannerMeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRelativeLayout contentView, @NonNull ImageView imgBackground,
      @NonNull RCImageView imgImageView, @NonNull ImageView imgQrCode,
      @NonNull TextView tvJoinDay, @NonNull TextView tvTipLabel, @NonNull UILabel tvUsername) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imgBackground = imgBackground;
    this.imgImageView = imgImageView;
    this.imgQrCode = imgQrCode;
    this.tvJoinDay = tvJoinDay;
    this.tvTipLabel = tvTipLabel;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerMeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerMeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root for bind to cast. Attaching is
    // left to the optional addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_me_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerMeRecommendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      RatioRelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // This id uses mixed case, img_imageView, and must match the layout resource exactly for the
      // lookup to succeed.
      id = R.id.img_imageView;
      RCImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.tv_join_day;
      TextView tvJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDay == null) {
        break missingId;
      }

      id = R.id.tv_tip_label;
      TextView tvTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      UILabel tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // At this point all seven lookups returned views, and the cast fixes the root type as
      // LinearLayout.
      return new ItemBannerMeRecommendBinding((LinearLayout) rootView, contentView, imgBackground,
          imgImageView, imgQrCode, tvJoinDay, tvTipLabel, tvUsername);
    }
    // The message uses the id of the lookup that broke out. A layout lacking both img_qr_code and
    // tv_username reports img_qr_code, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
