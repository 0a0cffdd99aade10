/*
 * Holds typed references to the eight child views of the activity_with_draw_result layout and its
 * LinearLayout root. The inflate overloads create the layout and pass the root to bind, and bind
 * can also be called on a view inflated elsewhere. bind resolves the ids one by one and returns a
 * fully populated instance only when every lookup succeeds. Otherwise it throws with the first
 * missing id's resource name.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityWithDrawResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRate;

  /**
   * Uses the project's UILabel type, so the view under tv_title must be a UILabel or a subclass of
   * it.
   */
  @NonNull
  public final UILabel tvTitle;

  private ActivityWithDrawResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull ImageView imgStatus, @NonNull TextView tvAccount, @NonNull TextView tvAmount,
      @NonNull TextView tvMessage, @NonNull TextView tvMoney, @NonNull TextView tvRate,
      @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgStatus = imgStatus;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvMessage = tvMessage;
    this.tvMoney = tvMoney;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching and adds the root afterwards with addView. This way
    // the returned view is always the layout root, not the parent the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_with_draw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; only the
      // first missing one in this sequence appears in the message.
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup result is assigned to UILabel, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWithDrawResultBinding((LinearLayout) rootView, btnAction, imgStatus,
          tvAccount, tvAmount, tvMessage, tvMoney, tvRate, tvTitle);
    }
    // Reached only through a break, so id always holds the failed lookup's id by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
