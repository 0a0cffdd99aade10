/*
 * Holds typed references to the views of the activity_with_draw_account layout, so callers use
 * fields instead of repeated id lookups. Callers either go through one of the inflate overloads,
 * which end in bind, or pass an already inflated root to bind directly. bind looks up the eleven
 * child views by id in a fixed order. It builds the instance only when every lookup succeeds, and
 * otherwise throws naming the first missing id. Every field is final and set once in the private
 * constructor, so a binding does not change after bind returns.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityWithDrawAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed view to LinearLayout to
   * fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView checkboxAli;

  @NonNull
  public final ImageView checkboxWechat;

  @NonNull
  public final LinearLayout layoutAli;

  @NonNull
  public final LinearLayout layoutAliInput;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LinearLayout layoutWeixinInput;

  /**
   * Typed as plain View, so any view class may sit under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View lineLayoutWechat;

  @NonNull
  public final EditText tvAliName;

  @NonNull
  public final EditText tvAliPhone;

  @NonNull
  public final TextView tvWx;

  /**
   * Private, so instances come only from bind, and only after bind has found every argument
   * non-null.
   */
  private ActivityWithDrawAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView checkboxAli, @NonNull ImageView checkboxWechat,
      @NonNull LinearLayout layoutAli, @NonNull LinearLayout layoutAliInput,
      @NonNull LinearLayout layoutWechat, @NonNull LinearLayout layoutWeixinInput,
      @NonNull View lineLayoutWechat, @NonNull EditText tvAliName, @NonNull EditText tvAliPhone,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.checkboxAli = checkboxAli;
    this.checkboxWechat = checkboxWechat;
    this.layoutAli = layoutAli;
    this.layoutAliInput = layoutAliInput;
    this.layoutWechat = layoutWechat;
    this.layoutWeixinInput = layoutWeixinInput;
    this.lineLayoutWechat = lineLayoutWechat;
    this.tvAliName = tvAliName;
    this.tvAliPhone = tvAliPhone;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument overload when the root goes into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without
    // attaching it. The return value is therefore the layout root itself, never the parent.
    View root = inflater.inflate(R.layout.activity_with_draw_account, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root throws if the layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break the variable holds the id that
      // failed. For example, if btn_pay is found but checkbox_ali is not, id is R.id.checkbox_ali
      // when the block exits.
      id = R.id.btn_pay;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null when nothing matches.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.checkbox_ali;
      ImageView checkboxAli = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAli == null) {
        break missingId;
      }

      id = R.id.checkbox_wechat;
      ImageView checkboxWechat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWechat == null) {
        break missingId;
      }

      id = R.id.layout_ali;
      LinearLayout layoutAli = ViewBindings.findChildViewById(rootView, id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layout_ali_input;
      LinearLayout layoutAliInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAliInput == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.layout_weixin_input;
      LinearLayout layoutWeixinInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeixinInput == null) {
        break missingId;
      }

      id = R.id.line_layout_wechat;
      View lineLayoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (lineLayoutWechat == null) {
        break missingId;
      }

      id = R.id.tv_ali_name;
      EditText tvAliName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliName == null) {
        break missingId;
      }

      id = R.id.tv_ali_phone;
      EditText tvAliPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPhone == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other view type throws ClassCastException here,
      // even after all lookups succeed.
      return new ActivityWithDrawAccountBinding((LinearLayout) rootView, btnPay, checkboxAli,
          checkboxWechat, layoutAli, layoutAliInput, layoutWechat, layoutWeixinInput,
          lineLayoutWechat, tvAliName, tvAliPhone, tvWx);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
