/*
 * Wraps the fragment_wallet_with_draw layout so its fourteen named child views can be reached as
 * typed, final, non-null fields of one object. The inflate overloads build the tree from the
 * layout resource and delegate to bind. bind also works on a tree inflated elsewhere. It checks
 * each id in sequence and stops at the first absent one with a NullPointerException carrying that
 * id's resource name.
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

public final class FragmentWalletWithDrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under btn_get_code can be any TextView subclass; a view that
   * is not a TextView makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final TextView btnWithDrawAll;

  @NonNull
  public final TextView btnWithDrawDes;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView imgPayType;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRate;

  /**
   * Takes fifteen arguments, several of the same type, bound by position; keep this list, the
   * field list and the call in bind in the same order.
   */
  private FragmentWalletWithDrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetCode, @NonNull TextView btnRecord, @NonNull Button btnSubmit,
      @NonNull ImageView btnTips, @NonNull TextView btnWithDrawAll,
      @NonNull TextView btnWithDrawDes, @NonNull EditText etMoney, @NonNull EditText etSmsCode,
      @NonNull ImageView imgPayType, @NonNull LinearLayout layoutAccount,
      @NonNull TextView tvAmount, @NonNull TextView tvPayType, @NonNull TextView tvPhone,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.btnTips = btnTips;
    this.btnWithDrawAll = btnWithDrawAll;
    this.btnWithDrawDes = btnWithDrawDes;
    this.etMoney = etMoney;
    this.etSmsCode = etSmsCode;
    this.imgPayType = imgPayType;
    this.layoutAccount = layoutAccount;
    this.tvAmount = tvAmount;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly after inflation.
    View root = inflater.inflate(R.layout.fragment_wallet_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletWithDrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Runs fourteen lookups in declaration order and reports only the first failure, so finding
    // several absent ids takes several runs. For example, if et_money and tv_rate are both absent,
    // the message names et_money and tv_rate is never checked.
    missingId: {
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.btn_with_draw_all;
      TextView btnWithDrawAll = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDrawAll == null) {
        break missingId;
      }

      id = R.id.btn_with_draw_des;
      TextView btnWithDrawDes = ViewBindings.findChildViewById(rootView, id);
      if (btnWithDrawDes == null) {
        break missingId;
      }

      // et_money is also an id in the wallet charge layout. R.id values are shared across layouts,
      // and this lookup searches only within rootView's tree, so the two do not clash.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.img_pay_type;
      ImageView imgPayType = ViewBindings.findChildViewById(rootView, id);
      if (imgPayType == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentWalletWithDrawBinding((LinearLayout) rootView, btnGetCode, btnRecord,
          btnSubmit, btnTips, btnWithDrawAll, btnWithDrawDes, etMoney, etSmsCode, imgPayType,
          layoutAccount, tvAmount, tvPayType, tvPhone, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
