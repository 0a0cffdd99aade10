/*
 * Gives typed access to the views of R.layout.activity_store_apply_next through six fields under a
 * LinearLayout root. inflate creates the tree without attaching it, optionally adds it to parent,
 * and hands it to bind. bind looks up btn_submit, content, image_1, image_2, layout_img_1 and
 * layout_img_2 in that order. It builds the object only if all six are found; otherwise it throws,
 * naming the first missing id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.RatioRelativeLayout;
import com.zalvivex.R;

public final class ActivityStoreApplyNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Typed as the project's RatioRelativeLayout; bind only stores the reference and sets nothing on
   * it.
   */
  @NonNull
  public final RatioRelativeLayout layoutImg1;

  @NonNull
  public final RatioRelativeLayout layoutImg2;

  /**
   * Private; bind is its only caller and passes views that have already been checked for null, in
   * field order.
   */
  private ActivityStoreApplyNextBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull NestedScrollView content, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull RatioRelativeLayout layoutImg1, @NonNull RatioRelativeLayout layoutImg2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.content = content;
    this.image1 = image1;
    this.image2 = image2;
    this.layoutImg1 = layoutImg1;
    this.layoutImg2 = layoutImg2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreApplyNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attach set to false so the root gets layout params suited to parent,
   * while the addView below does the attaching. A null parent combined with attachToParent true
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityStoreApplyNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_apply_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreApplyNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still set to that lookup's id.
    // Example: a layout lacking image_2 stops with id equal to R.id.image_2, and the two
    // layout_img lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.layout_img_1;
      RatioRelativeLayout layoutImg1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg1 == null) {
        break missingId;
      }

      id = R.id.layout_img_2;
      RatioRelativeLayout layoutImg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg2 == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast requires the root itself to be a
      // LinearLayout.
      return new ActivityStoreApplyNextBinding((LinearLayout) rootView, btnSubmit, content, image1,
          image2, layoutImg1, layoutImg2);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
