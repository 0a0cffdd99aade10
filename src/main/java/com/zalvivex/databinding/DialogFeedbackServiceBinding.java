/*
 * Binds the dialog_feedback_service layout. The layout has a close image, cancel and ok text
 * buttons, a dialogQrCodeDevide view, a title text and two nested RelativeLayouts. inflate builds
 * the tree and bind looks up each of these seven children by id, in field order. A complete lookup
 * yields a binding whose root is a RelativeLayout. The first absent id makes bind throw a
 * NullPointerException naming it.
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

public final class DialogFeedbackServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogOkBtn;

  @NonNull
  public final View dialogQrCodeDevide;

  @NonNull
  public final TextView dialogQrCodeTitle;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private DialogFeedbackServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull TextView dialogCancelBtn, @NonNull TextView dialogOkBtn,
      @NonNull View dialogQrCodeDevide, @NonNull TextView dialogQrCodeTitle,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.close = close;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogOkBtn = dialogOkBtn;
    this.dialogQrCodeDevide = dialogQrCodeDevide;
    this.dialogQrCodeTitle = dialogQrCodeTitle;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root is added to it only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_feedback_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackServiceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // close is checked first, so a layout missing close and any later view reports close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_btn;
      TextView dialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_ok_btn;
      TextView dialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkBtn == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_devide;
      // dialogQrCodeDevide is typed as a plain View, so any view class carrying this id passes.
      View dialogQrCodeDevide = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeDevide == null) {
        break missingId;
      }

      id = R.id.dialog_qr_code_title;
      TextView dialogQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrCodeTitle == null) {
        break missingId;
      }

      // relativeLayout1 and relativeLayout2 are children found by id and are distinct from the
      // root RelativeLayout returned by getRoot.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root type throws ClassCastException
      // after all seven lookups have succeeded.
      return new DialogFeedbackServiceBinding((RelativeLayout) rootView, close, dialogCancelBtn,
          dialogOkBtn, dialogQrCodeDevide, dialogQrCodeTitle, relativeLayout1, relativeLayout2);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
