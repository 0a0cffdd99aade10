/*
 * Wraps the image-select item, whose RelativeLayout root has no children bound. inflate creates
 * the tree and passes it to bind, which only checks for null and casts.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvivex.R;

/**
 *
 * ImageSelect view
 *
 */
public final class ItemImageSelectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemImageSelectViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_image_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only place a missing root is
    // reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new ItemImageSelectViewBinding((RelativeLayout) rootView);
  }
}
