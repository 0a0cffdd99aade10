/*
 * Gives typed access to the three required views of the activity_account_logout layout: a button,
 * a checkbox and a text view. inflate creates the layout detached, attaches it only on request,
 * and passes the root to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first missing one, so a returned binding never has null fields.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accountLogout;

  @NonNull
  public final CheckBox cbArgeement;

  @NonNull
  public final TextView tvAgree;

  private ActivityAccountLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button accountLogout, @NonNull CheckBox cbArgeement, @NonNull TextView tvAgree) {
    this.rootView = rootView;
    this.accountLogout = accountLogout;
    this.cbArgeement = cbArgeement;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while adding is
    // done explicitly; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Three lookups in order; e.g. if only tv_agree is absent, the button and checkbox are found
      // but the exception names tv_agree.
      id = R.id.account_logout;
      Button accountLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountLogout == null) {
        break missingId;
      }

      id = R.id.cb_argeement;
      CheckBox cbArgeement = ViewBindings.findChildViewById(rootView, id);
      if (cbArgeement == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new ActivityAccountLogoutBinding((LinearLayout) rootView, accountLogout, cbArgeement,
          tvAgree);
    }
    // Reached only when a lookup failed; getResourceName converts the stored id to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
