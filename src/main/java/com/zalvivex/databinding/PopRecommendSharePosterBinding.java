/*
 * Binds the pop_recommend_share_poster layout to typed fields: a Banner, a CircleIndicator, a
 * cancel ImageView and three TextViews. Either inflate method hands its root to bind, which
 * resolves six ids in a fixed order. bind builds the holder only if every id is found, and
 * otherwise throws a NullPointerException naming the first missing id. The Banner and the
 * CircleIndicator are separate views, both required; nothing here links one to the other.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class PopRecommendSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the library Banner type, so the view with id banner must be that class or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final TextView shareIdSave;

  @NonNull
  public final TextView shareIdWechat;

  @NonNull
  public final TextView shareIdWechatTimeline;

  private PopRecommendSharePosterBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView btnCancel, @NonNull CircleIndicator circleIndicator,
      @NonNull TextView shareIdSave, @NonNull TextView shareIdWechat,
      @NonNull TextView shareIdWechatTimeline) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCancel = btnCancel;
    this.circleIndicator = circleIndicator;
    this.shareIdSave = shareIdSave;
    this.shareIdWechat = shareIdWechat;
    this.shareIdWechatTimeline = shareIdWechatTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecommendSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecommendSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so bind always receives the layout's root. The flag is
    // honoured on the next lines, which require a non-null parent.
    View root = inflater.inflate(R.layout.pop_recommend_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecommendSharePosterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked as banner, btn_cancel, circle_indicator, share_id_save, share_id_wechat,
    // share_id_wechat_timeline; only the first missing one is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.share_id_save;
      TextView shareIdSave = ViewBindings.findChildViewById(rootView, id);
      if (shareIdSave == null) {
        break missingId;
      }

      id = R.id.share_id_wechat;
      TextView shareIdWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareIdWechat == null) {
        break missingId;
      }

      id = R.id.share_id_wechat_timeline;
      TextView shareIdWechatTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareIdWechatTimeline == null) {
        break missingId;
      }

      // All six lookups passed; the cast still requires the layout root to be a LinearLayout, else
      // ClassCastException.
      return new PopRecommendSharePosterBinding((LinearLayout) rootView, banner, btnCancel,
          circleIndicator, shareIdSave, shareIdWechat, shareIdWechatTimeline);
    }
    // Worked case: with banner and btn_cancel present but circle_indicator absent, id stays
    // R.id.circle_indicator. The three TextView ids are never looked up, and the message names
    // circle_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
