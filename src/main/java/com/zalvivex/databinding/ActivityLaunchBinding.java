/*
 * Binds the launch layout, a RelativeLayout root, to ten required child views, among them a
 * Banner, a CircleIndicator and a custom UILabel. inflate builds the tree from the launch layout
 * and passes its root to bind; bind can also wrap a view inflated elsewhere. Each lookup must
 * succeed before the next one runs. The first missing view ends bind with a NullPointerException
 * naming its resource, and no holder is built. Once built, every field is final and refers to the
 * view found at bind time.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertRoot;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final TextView btnJump;

  @NonNull
  public final CircleIndicator circleIndicaiton;

  @NonNull
  public final RelativeLayout defaultView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final UILabel sdkDetail;

  @NonNull
  public final TextView tvContent;

  private ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alertRoot,
      @NonNull Banner banner, @NonNull Button btnAgree, @NonNull Button btnExit,
      @NonNull TextView btnJump, @NonNull CircleIndicator circleIndicaiton,
      @NonNull RelativeLayout defaultView, @NonNull ImageView imgTitle, @NonNull UILabel sdkDetail,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.alertRoot = alertRoot;
    this.banner = banner;
    this.btnAgree = btnAgree;
    this.btnExit = btnExit;
    this.btnJump = btnJump;
    this.circleIndicaiton = circleIndicaiton;
    this.defaultView = defaultView;
    this.imgTitle = imgTitle;
    this.sdkDetail = sdkDetail;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. Attaching is done by hand
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and each found view must be assignable to its declared
   * local type. Otherwise the assignment or the final cast throws ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still naming that view, so the message reports
    // the first missing view in the order written. For example, if btn_exit and tv_content are
    // both absent, only btn_exit is reported, because tv_content is never looked up.
    missingId: {
      id = R.id.alert_root;
      LinearLayout alertRoot = ViewBindings.findChildViewById(rootView, id);
      if (alertRoot == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      TextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.circle_indicaiton;
      CircleIndicator circleIndicaiton = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicaiton == null) {
        break missingId;
      }

      id = R.id.defaultView;
      RelativeLayout defaultView = ViewBindings.findChildViewById(rootView, id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.sdk_detail;
      UILabel sdkDetail = ViewBindings.findChildViewById(rootView, id);
      if (sdkDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityLaunchBinding((RelativeLayout) rootView, alertRoot, banner, btnAgree,
          btnExit, btnJump, circleIndicaiton, defaultView, imgTitle, sdkDetail, tvContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
