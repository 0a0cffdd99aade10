/*
 * Gives typed access to the views of the activity_qr_code_scan layout. inflate builds the layout
 * and passes its root to bind, or a caller passes an existing root to bind directly. bind finds
 * four required children in a fixed order and stores them, with the root cast to LinearLayout, in
 * final fields. A returned instance therefore holds all four views.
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityQrCodeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final TextView btnMyCode;

  @NonNull
  public final DecoratedBarcodeView dbvQrcodescan;

  @NonNull
  public final ImageView imgBiankuang;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityQrCodeScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFlash,
      @NonNull TextView btnMyCode, @NonNull DecoratedBarcodeView dbvQrcodescan,
      @NonNull ImageView imgBiankuang) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnMyCode = btnMyCode;
    this.dbvQrcodescan = dbvQrcodescan;
    this.imgBiankuang = imgBiankuang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout parameters from parent without attaching the
    // root; attaching, if asked, happens on the next lines, which then need a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // If btn_flash is found but btn_my_code is not, id still holds R.id.btn_my_code when the
      // break runs, so that name is reported and the last two lookups are skipped.
      id = R.id.btn_flash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_my_code;
      TextView btnMyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCode == null) {
        break missingId;
      }

      id = R.id.dbv_qrcodescan;
      DecoratedBarcodeView dbvQrcodescan = ViewBindings.findChildViewById(rootView, id);
      if (dbvQrcodescan == null) {
        break missingId;
      }

      id = R.id.img_biankuang;
      ImageView imgBiankuang = ViewBindings.findChildViewById(rootView, id);
      if (imgBiankuang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityQrCodeScanBinding((LinearLayout) rootView, btnFlash, btnMyCode,
          dbvQrcodescan, imgBiankuang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
