/*
 * Binds the pop_cqs_address_sheet_view layout: a LinearLayout root with seven required children,
 * among them a Button, two ImageViews, three TextViews and a UILabel. inflate creates the tree and
 * delegates to bind. bind resolves each child by id and either builds the immutable binding or
 * throws, naming the first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class PopCqsAddressSheetViewBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final UILabel tvTitle;

  /**
   * Only bind calls this, so all seven views are known to exist when it runs.
   */
  private PopCqsAddressSheetViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
      @NonNull ImageView imgAddress, @NonNull ImageView imgPhone, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.imgAddress = imgAddress;
    this.imgPhone = imgPhone;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCqsAddressSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate with attach false still uses parent to make LayoutParams. The view is added to parent
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PopCqsAddressSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_cqs_address_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCqsAddressSheetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seven lookups go from btn_dismiss through tv_title in order. If only tv_phone is absent,
    // the first five succeed and id equals R.id.tv_phone when the block breaks, so tv_title is
    // never looked up.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new PopCqsAddressSheetViewBinding((LinearLayout) rootView, btnDismiss, imgAddress,
          imgPhone, tvAddress, tvName, tvPhone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
