/*
 * Binds the activity_bind_phone layout's button, action bar, label and relative layout to typed
 * fields. inflate produces the root view and hands it to bind. bind checks the four views in order
 * and throws a NullPointerException naming the first missing id. A returned instance therefore
 * always holds all four views.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final UILabel phoneNum;

  @NonNull
  public final RelativeLayout safeCenter;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ActionBarView fxActionBar, @NonNull UILabel phoneNum,
      @NonNull RelativeLayout safeCenter) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.fxActionBar = fxActionBar;
    this.phoneNum = phoneNum;
    this.safeCenter = safeCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but attaching is done separately, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the code after this block can report exactly which
    // view was absent; the first failure ends the search.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.phone_num;
      UILabel phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.safe_center;
      RelativeLayout safeCenter = ViewBindings.findChildViewById(rootView, id);
      if (safeCenter == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, matching getRoot's return type.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnNext, fxActionBar, phoneNum,
          safeCenter);
    }
    // Runs only when a break left the block, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
