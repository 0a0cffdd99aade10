/*
 * Binds the pop_shop_share_poster layout to a cancel ImageView, a PageIndicatorView, three
 * TextViews and a ViewPager2. Both inflate methods end in bind, which looks up six ids in a fixed
 * order. bind builds the holder only after all are found, and otherwise throws a
 * NullPointerException naming the first missing id. The ViewPager2 and the PageIndicatorView are
 * bound as separate fields; nothing here connects them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.R;
import com.rd.PageIndicatorView;

public final class PopShopSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Named circleIndicator but typed PageIndicatorView. The view with id circle_indicator must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PageIndicatorView circleIndicator;

  @NonNull
  public final TextView shareIdSave;

  @NonNull
  public final TextView shareIdWechat;

  @NonNull
  public final TextView shareIdWechatTimeline;

  /**
   * The only field whose id, viewPager, is camelCase; the lookup uses R.id.viewPager exactly as
   * written.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private PopShopSharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull PageIndicatorView circleIndicator, @NonNull TextView shareIdSave,
      @NonNull TextView shareIdWechat, @NonNull TextView shareIdWechatTimeline,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.circleIndicator = circleIndicator;
    this.shareIdSave = shareIdSave;
    this.shareIdWechat = shareIdWechat;
    this.shareIdWechatTimeline = shareIdWechatTimeline;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShopSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShopSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind; a requested
    // attach is done below and fails if parent is null.
    View root = inflater.inflate(R.layout.pop_shop_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShopSharePosterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out here with id unchanged. viewPager is checked last, so it is
    // reported only when the other five are present.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      PageIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PopShopSharePosterBinding((LinearLayout) rootView, btnCancel, circleIndicator,
          shareIdSave, shareIdWechat, shareIdWechatTimeline, viewPager);
    }
    // Worked case: with every view present except share_id_wechat, id stays R.id.share_id_wechat.
    // share_id_wechat_timeline and viewPager are never looked up, and the message names
    // share_id_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
