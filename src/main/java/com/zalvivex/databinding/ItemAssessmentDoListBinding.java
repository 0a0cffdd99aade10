/*
 * Binds the item_assessment_do_list layout, with a RelativeLayout root, to a check image, an
 * RCRelativeLayout container and a title text view. inflate builds and optionally attaches the
 * tree and then calls bind. bind finds the three children by id in order and throws with the first
 * missing id's resource name.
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
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemAssessmentDoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  /**
   * This is a descendant found by R.id.layout_root, not the root view. The root is the separate
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RCRelativeLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemAssessmentDoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheck, @NonNull RCRelativeLayout layoutRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentDoListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. It is added to the
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_assessment_do_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentDoListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RCRelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when none of the three lookups returned null.
      return new ItemAssessmentDoListBinding((RelativeLayout) rootView, imgCheck, layoutRoot,
          tvTitle);
    }
    // Names the id that broke out of the block. For example, when tv_title alone is missing, id
    // was set to R.id.tv_title just before the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
