/*
 * Binds the view_dialog_touchid layout, a LinearLayout root with a title label and a message
 * TextView, and exposes both as final public fields. Callers either inflate a fresh copy or call
 * bind on a view already inflated from the same layout; either way the constructor only runs after
 * both lookups succeed.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ViewDialogTouchidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitleLabel;

  private ViewDialogTouchidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitleLabel) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitleLabel = dialogTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from inflation; the container it is later
   * added to decides them.
   */
  @NonNull
  public static ViewDialogTouchidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTouchidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_touchid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTouchidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_titleLabel;
      TextView dialogTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewDialogTouchidBinding((LinearLayout) rootView, dialogMessage, dialogTitleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
