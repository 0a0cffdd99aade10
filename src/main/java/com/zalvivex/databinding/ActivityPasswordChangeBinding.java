/*
 * Gives typed access to the views of the activity_password_change layout. Both inflate overloads
 * build that layout and pass its root to bind. bind looks up nine child views by ID and hands
 * them, with the root, to the private constructor, so every instance has passed those checks. The
 * object keeps only final view references, and getRoot returns the root LinearLayout.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edPwd1;

  @NonNull
  public final EditText inputSmsCode;

  @NonNull
  public final TextView pwdTip;

  @NonNull
  public final LinearLayout safeCenter;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPwdSet;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been found.
   */
  private ActivityPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetCode, @NonNull Button btnNext, @NonNull EditText edPwd,
      @NonNull EditText edPwd1, @NonNull EditText inputSmsCode, @NonNull TextView pwdTip,
      @NonNull LinearLayout safeCenter, @NonNull TextView tvPhone, @NonNull TextView tvPwdSet) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.edPwd = edPwd;
    this.edPwd1 = edPwd1;
    this.inputSmsCode = inputSmsCode;
    this.pwdTip = pwdTip;
    this.safeCenter = safeCenter;
    this.tvPhone = tvPhone;
    this.tvPwdSet = tvPwdSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root; passing true would return the parent instead, which is not
    // what bind needs. When attachToParent is true the caller must give a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the ID that was not found.
    int id;
    // Each lookup leaves this block on its first null, and the return inside runs only when all
    // nine are found. For example, if btn_get_code is found but btn_next is not, id equals
    // R.id.btn_next when the block is left and the exception names that view.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_pwd;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ed_pwd_1;
      EditText edPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (edPwd1 == null) {
        break missingId;
      }

      id = R.id.input_sms_code;
      EditText inputSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (inputSmsCode == null) {
        break missingId;
      }

      id = R.id.pwd_tip;
      TextView pwdTip = ViewBindings.findChildViewById(rootView, id);
      if (pwdTip == null) {
        break missingId;
      }

      id = R.id.safe_center;
      LinearLayout safeCenter = ViewBindings.findChildViewById(rootView, id);
      if (safeCenter == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd_set;
      TextView tvPwdSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdSet == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPasswordChangeBinding((LinearLayout) rootView, btnGetCode, btnNext, edPwd,
          edPwd1, inputSmsCode, pwdTip, safeCenter, tvPhone, tvPwdSet);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
