/*
 * Binds item_shop_group_buy_view, a RelativeLayout root holding four TextViews and an RCImageView.
 * inflate builds the tree and calls bind. bind tries cantuan_now, group_end, group_user, one_left
 * and tuanzhuan_ico in that order. It keeps the current id in a local, so the throw after the
 * labelled block can name the first one not found. The binding keeps direct references, so callers
 * reach the views without further lookups.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemShopGroupBuyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cantuanNow;

  @NonNull
  public final TextView groupEnd;

  @NonNull
  public final TextView groupUser;

  @NonNull
  public final TextView oneLeft;

  @NonNull
  public final RCImageView tuanzhuanIco;

  private ItemShopGroupBuyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cantuanNow, @NonNull TextView groupEnd, @NonNull TextView groupUser,
      @NonNull TextView oneLeft, @NonNull RCImageView tuanzhuanIco) {
    this.rootView = rootView;
    this.cantuanNow = cantuanNow;
    this.groupEnd = groupEnd;
    this.groupUser = groupUser;
    this.oneLeft = oneLeft;
    this.tuanzhuanIco = tuanzhuanIco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGroupBuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGroupBuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the root rather than the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_shop_group_buy_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGroupBuyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id. If cantuan_now and one_left are both absent, the
      // message names cantuan_now, and the rest are skipped.
      id = R.id.cantuan_now;
      TextView cantuanNow = ViewBindings.findChildViewById(rootView, id);
      if (cantuanNow == null) {
        break missingId;
      }

      id = R.id.group_end;
      TextView groupEnd = ViewBindings.findChildViewById(rootView, id);
      if (groupEnd == null) {
        break missingId;
      }

      id = R.id.group_user;
      TextView groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.one_left;
      TextView oneLeft = ViewBindings.findChildViewById(rootView, id);
      if (oneLeft == null) {
        break missingId;
      }

      id = R.id.tuanzhuan_ico;
      // The declared type RCImageView decides the cast; a view with tuanzhuan_ico of another class
      // throws ClassCastException.
      RCImageView tuanzhuanIco = ViewBindings.findChildViewById(rootView, id);
      if (tuanzhuanIco == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all five children were found.
      return new ItemShopGroupBuyViewBinding((RelativeLayout) rootView, cantuanNow, groupEnd,
          groupUser, oneLeft, tuanzhuanIco);
    }
    // For example, "com.zalvivex:id/one_left" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
