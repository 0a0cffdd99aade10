/*
 * Binds the pop_delivery_view layout, whose root is a RelativeLayout rather than a LinearLayout,
 * to four required children: an ImageView, a Button and two EditTexts. bind checks each id in turn
 * and builds the binding only when none is missing. inflate simply creates the tree and forwards
 * it.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

/**
 * 配送信息弹窗
 */
public final class PopDeliveryViewBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, and bind casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * If the layout puts a class that is not an EditText under et_date, bind fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etNum;

  private PopDeliveryViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText etDate, @NonNull EditText etNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etDate = etDate;
    this.etNum = etNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeliveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the branch below calls addView on it.
   */
  @NonNull
  public static PopDeliveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_delivery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeliveryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With btn_cancel and btn_submit found but et_date absent, id holds R.id.et_date when the
    // block is left, and et_num is never checked.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_date;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      return new PopDeliveryViewBinding((RelativeLayout) rootView, btnCancel, btnSubmit, etDate,
          etNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
