/*
 * Resolves nine required child views of the fragment_wallet_charge layout, below a LinearLayout
 * root, into public final fields so calling code can read and wire them directly. Creation always
 * passes through bind, either after inflate builds the tree or on an existing view. bind looks
 * each child up in a fixed order, stops at the first absent one and throws with its resource name.
 * Field types are enforced at lookup: a child with a matching id but an incompatible class fails
 * with ClassCastException instead of being bound.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class FragmentWalletChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null, because bind builds an instance only after all
   * lookups succeed.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView checkboxAli;

  @NonNull
  public final ImageView checkboxWechat;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout layoutAli;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final UILabel payTitle;

  @NonNull
  public final TextView walletMoney;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Private. The argument order must match the call in bind, since several parameters share a type
   * and a swap would still compile.
   */
  private FragmentWalletChargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView checkboxAli, @NonNull ImageView checkboxWechat, @NonNull EditText etMoney,
      @NonNull LinearLayout layoutAli, @NonNull LinearLayout layoutWechat,
      @NonNull UILabel payTitle, @NonNull TextView walletMoney,
      @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.checkboxAli = checkboxAli;
    this.checkboxWechat = checkboxWechat;
    this.etMoney = etMoney;
    this.layoutAli = layoutAli;
    this.layoutWechat = layoutWechat;
    this.payTitle = payTitle;
    this.walletMoney = walletMoney;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root layout params
    // from the parent. Attaching, if asked for, follows as a separate addView call.
    View root = inflater.inflate(R.layout.fragment_wallet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletChargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The ids are checked in the order the fields are declared, and a break leaves id set to the
    // failing one. For example, with et_money absent, btn_pay and both checkbox ids pass and the
    // error reports et_money.
    missingId: {
      id = R.id.btn_pay;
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

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.layout_ali;
      LinearLayout layoutAli = ViewBindings.findChildViewById(rootView, id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.pay_title;
      UILabel payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.wallet_money;
      TextView walletMoney = ViewBindings.findChildViewById(rootView, id);
      if (walletMoney == null) {
        break missingId;
      }

      id = R.id.wechat_layout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      return new FragmentWalletChargeBinding((LinearLayout) rootView, btnPay, checkboxAli,
          checkboxWechat, etMoney, layoutAli, layoutWechat, payTitle, walletMoney, wechatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
