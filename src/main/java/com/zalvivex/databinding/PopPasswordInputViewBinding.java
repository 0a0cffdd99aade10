/*
 * Binds the pop_password_input_view layout to typed fields for a close ImageButton, a
 * VerificationCodeView, a payMoney TextView and a UILabel. Callers inflate through either inflate
 * method or hand an existing root to bind. All paths meet in bind, which checks the four ids in a
 * fixed order and stops at the first one missing.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.jyn.vcview.VerificationCodeView;

public final class PopPasswordInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final VerificationCodeView codeView;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final UILabel tvForgetPassword;

  private PopPasswordInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull VerificationCodeView codeView,
      @NonNull TextView payMoney, @NonNull UILabel tvForgetPassword) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.codeView = codeView;
    this.payMoney = payMoney;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPasswordInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPasswordInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so bind sees the layout root, not the parent. Attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_password_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPasswordInputViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run btn_close, code_view, pay_money, tv_forget_password; when more than one is
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.code_view;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      UILabel tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here after all four lookups succeed.
      return new PopPasswordInputViewBinding((LinearLayout) rootView, btnClose, codeView, payMoney,
          tvForgetPassword);
    }
    // getResourceName turns the failed id into its full resource name, so the message says which
    // view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
