/*
 * Gives typed access to the activity_forget_password layout, which holds two LinearLayout groups,
 * several EditTexts and three buttons. inflate builds the tree and passes its root to bind. bind
 * resolves eleven children by id and passes them with the root to the private constructor. The
 * first missing id aborts binding with a NullPointerException, so any returned binding has every
 * field set.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The layout's LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSmscode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edPwd1;

  @NonNull
  public final EditText edPwd2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmscode;

  @NonNull
  public final ActionBarView fxActionBar;

  /**
   * layoutPhone and layoutPwd are both LinearLayouts bound as whole groups, so the host can act on
   * each group through a single field.
   */
  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final UILabel tvTitleView;

  /**
   * Only bind constructs instances, and only after all eleven lookups have returned non-null
   * views.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSmscode, @NonNull Button btnSubmit, @NonNull EditText edPwd1,
      @NonNull EditText edPwd2, @NonNull EditText etPhone, @NonNull EditText etSmscode,
      @NonNull ActionBarView fxActionBar, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutPwd, @NonNull UILabel tvTitleView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSmscode = btnSmscode;
    this.btnSubmit = btnSubmit;
    this.edPwd1 = edPwd1;
    this.edPwd2 = edPwd2;
    this.etPhone = etPhone;
    this.etSmscode = etSmscode;
    this.fxActionBar = fxActionBar;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout's root for bind, while a given parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // attachToParent true depends on a non-null parent, which addView uses directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below either succeeds or breaks here, skipping the constructor call at the end.
    missingId: {
      // R.id.btn_next is also bound in activity_do_health_assessment; the search is scoped to this
      // root, so only this layout's view is returned.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_smscode;
      Button btnSmscode = ViewBindings.findChildViewById(rootView, id);
      if (btnSmscode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // If ed_pwd1 is missing while the three buttons exist, id stops at R.id.ed_pwd1 and that
      // name appears in the exception.
      id = R.id.ed_pwd1;
      EditText edPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (edPwd1 == null) {
        break missingId;
      }

      id = R.id.ed_pwd2;
      EditText edPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (edPwd2 == null) {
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

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.tv_titleView;
      UILabel tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnNext, btnSmscode,
          btnSubmit, edPwd1, edPwd2, etPhone, etSmscode, fxActionBar, layoutPhone, layoutPwd,
          tvTitleView);
    }
    // id identifies the first view not found; getResourceName expands it to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
