/*
 * Holds typed references to the two child views of the button_dropdown layout, an ImageView and a
 * TextView under a LinearLayout root. inflate builds the layout and passes its root to bind. bind
 * resolves both ids and throws with the first missing id's resource name.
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

public final class ButtonDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImgView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ButtonDropdownBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImgView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgImgView = imgImgView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches with addView only when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.button_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDropdownBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // The image is checked before the title, so if both are missing the message names
      // img_imgView.
      id = R.id.img_imgView;
      ImageView imgImgView = ViewBindings.findChildViewById(rootView, id);
      if (imgImgView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ButtonDropdownBinding((LinearLayout) rootView, imgImgView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
