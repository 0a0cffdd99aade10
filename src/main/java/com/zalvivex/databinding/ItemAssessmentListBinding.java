/*
 * Exposes the seven views of the item_assessment_list layout, whose root is a LinearLayout, as
 * typed final fields. inflate produces the tree, attaches it to a parent only on request, and
 * returns the result of bind. bind looks up btn_start, btn_view_result, imageview, img_right,
 * tv_sub_title and tv_title in that order. On the first lookup that yields null it stops and
 * throws NullPointerException with that id's resource name, so no partially filled binding is ever
 * returned.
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
import com.gcssloop.widget.RCImageView;

public final class ItemAssessmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so callers get TextView methods only. The same holds for btnViewResult.
   */
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnViewResult;

  @NonNull
  public final RCImageView imageview;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private. bind supplies all six found children plus the cast root.
   */
  private ItemAssessmentListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStart,
      @NonNull TextView btnViewResult, @NonNull RCImageView imageview,
      @NonNull ImageView imgRight, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnViewResult = btnViewResult;
    this.imageview = imageview;
    this.imgRight = imgRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The returned root has no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the inflated root, not the parent, so
    // bind can cast it to LinearLayout. The manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_assessment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_view_result;
      TextView btnViewResult = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResult == null) {
        break missingId;
      }

      id = R.id.imageview;
      RCImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every one of the six views was found.
      return new ItemAssessmentListBinding((LinearLayout) rootView, btnStart, btnViewResult,
          imageview, imgRight, tvSubTitle, tvTitle);
    }
    // id names the failed lookup. If imageview and tv_title are both missing, imageview is
    // reported, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
