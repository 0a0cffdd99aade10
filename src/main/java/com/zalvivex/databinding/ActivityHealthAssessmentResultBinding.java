/*
 * Binds the nine required children of the activity_health_assessment_result layout, rooted at a
 * RelativeLayout, to final public fields. Callers inflate through one of the inflate overloads, or
 * call bind on an existing tree. bind resolves each child by id in a fixed order and passes them
 * all to the private constructor. Any absent child stops bind with an exception naming its
 * resource, so no view field of a returned binding is null.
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

import com.zalvivex.Base.Views.RatioImageView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityHealthAssessmentResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  /**
   * This view is a RatioImageView, so the layout must declare img_bg with that class for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final RatioImageView imgBg;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgTree;

  /**
   * Found by id beneath the root, so this RelativeLayout is a different object from the one
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout resultTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final UILabel tvResult;

  private ActivityHealthAssessmentResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShare, @NonNull RatioImageView imgBg, @NonNull ImageView imgHand,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgTree,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout resultTitle,
      @NonNull TextView tvContent, @NonNull UILabel tvResult) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imgBg = imgBg;
    this.imgHand = imgHand;
    this.imgQrCode = imgQrCode;
    this.imgTree = imgTree;
    this.layoutContent = layoutContent;
    this.resultTitle = resultTitle;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching waits for the addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_assessment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthAssessmentResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With both img_qr_code and tv_result absent, the break happens at img_qr_code, so tv_result
    // is never searched or reported.
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_bg;
      RatioImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_hand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_tree;
      ImageView imgTree = ViewBindings.findChildViewById(rootView, id);
      if (imgTree == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.result_title;
      LinearLayout resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_result;
      UILabel tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The nine checked references and the cast root go to the constructor; the cast is reached
      // only once every lookup has passed.
      return new ActivityHealthAssessmentResultBinding((RelativeLayout) rootView, btnShare, imgBg,
          imgHand, imgQrCode, imgTree, layoutContent, resultTitle, tvContent, tvResult);
    }
    // getResourceName expands the int id into its "package:type/entry" string, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
