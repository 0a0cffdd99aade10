/*
 * Wraps the item_shop_share_poster layout, whose only exposed view is its LinearLayout root.
 * inflate builds the tree, and bind casts the root without searching for any children.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvivex.R;

public final class ItemShopSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShopSharePosterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout root; attaching is done separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSharePosterBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check rejects a null argument with the message
    // rootView. Without it, the cast of null would succeed and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemShopSharePosterBinding((LinearLayout) rootView);
  }
}
