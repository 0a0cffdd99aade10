/*
 * Connects the activity_safe_center layout to typed fields so callers can reach its views without
 * searching by id each time. Either inflate overload builds the view tree from the layout and
 * hands the root to bind. bind looks up all ten required child views and only then calls the
 * private constructor. A caller that already holds the inflated root can call bind directly. Each
 * field is set once in the constructor and is never null afterward, because bind throws before
 * construction when any lookup fails.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivitySafeCenterBinding implements ViewBinding {
  /**
   * Root of the layout, kept as a LinearLayout because bind casts the given root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goLogoPwd;

  @NonNull
  public final ImageView goSafe;

  @NonNull
  public final RelativeLayout layoutPayPwd;

  @NonNull
  public final RelativeLayout loginPwd;

  @NonNull
  public final ImageView payPwd;

  @NonNull
  public final RelativeLayout setPhone;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPayPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWchat;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySafeCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView goLogoPwd,
      @NonNull ImageView goSafe, @NonNull RelativeLayout layoutPayPwd,
      @NonNull RelativeLayout loginPwd, @NonNull ImageView payPwd, @NonNull RelativeLayout setPhone,
      @NonNull TextView tvPassword, @NonNull TextView tvPayPwd, @NonNull TextView tvPhone,
      @NonNull TextView tvWchat) {
    this.rootView = rootView;
    this.goLogoPwd = goLogoPwd;
    this.goSafe = goSafe;
    this.layoutPayPwd = layoutPayPwd;
    this.loginPwd = loginPwd;
    this.payPwd = payPwd;
    this.setPhone = setPhone;
    this.tvPassword = tvPassword;
    this.tvPayPwd = tvPayPwd;
    this.tvPhone = tvPhone;
    this.tvWchat = tvWchat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment stays false so that inflate
    // returns the layout root rather than the parent; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.activity_safe_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in a fixed order. If go_safe and tv_phone are both absent, id still holds
    // go_safe when the block is left, so the error names go_safe and not tv_phone.
    missingId: {
      id = R.id.go_logo_pwd;
      ImageView goLogoPwd = ViewBindings.findChildViewById(rootView, id);
      if (goLogoPwd == null) {
        break missingId;
      }

      id = R.id.go_safe;
      ImageView goSafe = ViewBindings.findChildViewById(rootView, id);
      if (goSafe == null) {
        break missingId;
      }

      id = R.id.layout_pay_pwd;
      RelativeLayout layoutPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayPwd == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      RelativeLayout loginPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.pay_pwd;
      ImageView payPwd = ViewBindings.findChildViewById(rootView, id);
      if (payPwd == null) {
        break missingId;
      }

      id = R.id.set_phone;
      RelativeLayout setPhone = ViewBindings.findChildViewById(rootView, id);
      if (setPhone == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_pay_pwd;
      TextView tvPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wchat;
      TextView tvWchat = ViewBindings.findChildViewById(rootView, id);
      if (tvWchat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySafeCenterBinding((LinearLayout) rootView, goLogoPwd, goSafe,
          layoutPayPwd, loginPwd, payPwd, setPhone, tvPassword, tvPayPwd, tvPhone, tvWchat);
    }
    // Turns the numeric id into its resource name so the exception text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
