/*
 * Binds the item_user_list layout, a LinearLayout root with three TextViews and an RCImageView
 * found by id. Either inflate path ends in bind, which resolves the four children in a fixed order
 * and returns a binding only when all of them exist.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollows;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final RCImageView userIco;

  @NonNull
  public final TextView userName;

  private ItemUserListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFollows,
      @NonNull TextView tvDetailInfo, @NonNull RCImageView userIco, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnFollows = btnFollows;
    this.tvDetailInfo = tvDetailInfo;
    this.userIco = userIco;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // id always holds the most recently requested id, so when a lookup fails and control breaks
    // out of the block, it names exactly the child that was missing.
    int id;
    missingId: {
      id = R.id.btn_follows;
      TextView btnFollows = ViewBindings.findChildViewById(rootView, id);
      if (btnFollows == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      TextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.user_ico;
      RCImageView userIco = ViewBindings.findChildViewById(rootView, id);
      if (userIco == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ItemUserListBinding((LinearLayout) rootView, btnFollows, tvDetailInfo, userIco,
          userName);
    }
    // For example, if btn_follows is found but tv_detail_info is not, id still holds
    // R.id.tv_detail_info and the message carries its full resource name. Later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
