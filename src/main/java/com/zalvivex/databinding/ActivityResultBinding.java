/*
 * Binds the activity_result layout: inflate creates the tree and calls bind. bind looks up four
 * required children, three TextViews and an ImageView, under a LinearLayout root and stores them
 * in final fields. Any missing child makes bind throw a NullPointerException naming its id instead
 * of returning.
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

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iKnowBtn is typed as TextView, so any TextView subclass declared with i_know_btn binds here.
   */
  @NonNull
  public final TextView iKnowBtn;

  @NonNull
  public final ImageView payforvipSuccessImg;

  @NonNull
  public final TextView payforvipText;

  @NonNull
  public final TextView thkInfo;

  /**
   * Private; only bind creates instances, after all four lookups have returned views.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView iKnowBtn,
      @NonNull ImageView payforvipSuccessImg, @NonNull TextView payforvipText,
      @NonNull TextView thkInfo) {
    this.rootView = rootView;
    this.iKnowBtn = iKnowBtn;
    this.payforvipSuccessImg = payforvipSuccessImg;
    this.payforvipText = payforvipText;
    this.thkInfo = thkInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // With i_know_btn and payforvip_success_img present but payforvip_text missing, id is
      // R.id.payforvip_text at the break and thk_info is never looked up.
      id = R.id.i_know_btn;
      TextView iKnowBtn = ViewBindings.findChildViewById(rootView, id);
      if (iKnowBtn == null) {
        break missingId;
      }

      id = R.id.payforvip_success_img;
      ImageView payforvipSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (payforvipSuccessImg == null) {
        break missingId;
      }

      id = R.id.payforvip_text;
      TextView payforvipText = ViewBindings.findChildViewById(rootView, id);
      if (payforvipText == null) {
        break missingId;
      }

      id = R.id.thk_info;
      TextView thkInfo = ViewBindings.findChildViewById(rootView, id);
      if (thkInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityResultBinding((LinearLayout) rootView, iKnowBtn, payforvipSuccessImg,
          payforvipText, thkInfo);
    }
    // Example: "Missing required view with ID: com.zalvivex:id/thk_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
