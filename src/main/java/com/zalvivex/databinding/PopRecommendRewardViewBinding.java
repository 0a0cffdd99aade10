/*
 * Binds the pop_recommend_reward_view layout to an ImageView btnCancel and two UILabel views,
 * btnSure and tvMoneyGet. The inflate methods and bind share one rule: the holder is built only
 * after all three ids resolve. Otherwise bind throws a NullPointerException carrying the name of
 * the first missing id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class PopRecommendRewardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  /**
   * Declared as UILabel rather than a button type. If the view with id btn_sure is another class,
   * bind fails with ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final UILabel btnSure;

  @NonNull
  public final UILabel tvMoneyGet;

  private PopRecommendRewardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull UILabel btnSure, @NonNull UILabel tvMoneyGet) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvMoneyGet = tvMoneyGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecommendRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecommendRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent false keeps the returned view
    // the layout root that bind expects, and attaching follows by hand.
    View root = inflater.inflate(R.layout.pop_recommend_reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecommendRewardViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first lookup to return null breaks out with id left at its value; reaching the return
    // means all three were found.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      UILabel btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_money_get;
      UILabel tvMoneyGet = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyGet == null) {
        break missingId;
      }

      return new PopRecommendRewardViewBinding((LinearLayout) rootView, btnCancel, btnSure,
          tvMoneyGet);
    }
    // For example, if only tv_money_get is absent, btn_cancel and btn_sure pass, id ends at
    // R.id.tv_money_get, and that full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
