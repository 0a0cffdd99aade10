/*
 * Binds the login layout, a LinearLayout root, to sixteen required child views of several widget
 * types, including ActionBarView and UILabel. inflate builds the tree and passes its root to bind;
 * bind can also wrap a view already inflated. bind looks the views up one by one in the order
 * written and stops at the first missing one, throwing a NullPointerException with its resource
 * name. A holder therefore exists only when every view was found, and the constructor stores each
 * view unchanged in a final public field.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, which
 * only bind calls.
 */
@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnForgetPwd is typed as a TextView, not a Button. bind casts the lookup result to this type,
   * so the view under btn_forget_pwd must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final Button btnLogin;

  /**
   * The three ImageButton fields must match ImageButton views in the layout. A plain ImageView
   * under one of these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton btnLoginQq;

  @NonNull
  public final ImageButton btnLoginWeibo;

  @NonNull
  public final ImageButton btnLoginWx;

  @NonNull
  public final Button btnSmscode;

  @NonNull
  public final CheckBox cbArgeement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmscode;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView inputClear;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final UILabel tvTitleView;

  /**
   * The parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so a swap still compiles but silently binds the wrong view to a field.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnForgetPwd,
      @NonNull Button btnLogin, @NonNull ImageButton btnLoginQq,
      @NonNull ImageButton btnLoginWeibo, @NonNull ImageButton btnLoginWx,
      @NonNull Button btnSmscode, @NonNull CheckBox cbArgeement, @NonNull EditText etPhone,
      @NonNull EditText etSmscode, @NonNull ActionBarView fxActionBar,
      @NonNull ImageView imageLogo, @NonNull ImageView inputClear,
      @NonNull LinearLayout layoutBottom, @NonNull TextView tvAgree,
      @NonNull TextView tvLoginType, @NonNull UILabel tvTitleView) {
    this.rootView = rootView;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWeibo = btnLoginWeibo;
    this.btnLoginWx = btnLoginWx;
    this.btnSmscode = btnSmscode;
    this.cbArgeement = cbArgeement;
    this.etPhone = etPhone;
    this.etSmscode = etSmscode;
    this.fxActionBar = fxActionBar;
    this.imageLogo = imageLogo;
    this.inputClear = inputClear;
    this.layoutBottom = layoutBottom;
    this.tvAgree = tvAgree;
    this.tvLoginType = tvLoginType;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params, and attaching is done by
    // hand below. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only in the final return, after all sixteen
   * lookups have passed.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. For example, if
    // et_phone is missing, the checks for btn_forget_pwd through cb_argeement have already passed,
    // id equals R.id.et_phone, and the message names et_phone. The views after it are never looked
    // up.
    missingId: {
      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_qq;
      ImageButton btnLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginQq == null) {
        break missingId;
      }

      id = R.id.btn_login_weibo;
      ImageButton btnLoginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWeibo == null) {
        break missingId;
      }

      id = R.id.btn_login_wx;
      ImageButton btnLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWx == null) {
        break missingId;
      }

      id = R.id.btn_smscode;
      Button btnSmscode = ViewBindings.findChildViewById(rootView, id);
      if (btnSmscode == null) {
        break missingId;
      }

      id = R.id.cb_argeement;
      CheckBox cbArgeement = ViewBindings.findChildViewById(rootView, id);
      if (cbArgeement == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_smscode;
      EditText etSmscode = ViewBindings.findChildViewById(rootView, id);
      if (etSmscode == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.input_clear;
      ImageView inputClear = ViewBindings.findChildViewById(rootView, id);
      if (inputClear == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      UILabel tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnForgetPwd, btnLogin, btnLoginQq,
          btnLoginWeibo, btnLoginWx, btnSmscode, cbArgeement, etPhone, etSmscode, fxActionBar,
          imageLogo, inputClear, layoutBottom, tvAgree, tvLoginType, tvTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
