/*
 * Binds the hot-goods item: a RelativeLayout root, also exposed as ageText, and one text view
 * found by id. Callers either inflate the layout, which creates the tree and forwards it to bind,
 * or call bind on an existing tree. bind throws a NullPointerException naming item_goods_name when
 * that child is absent.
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

/**
 *
 * Hot goods cell
 *
 */
public final class ItemHotGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ageText;

  @NonNull
  public final TextView itemGoodsName;

  private ItemHotGoodBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ageText,
      @NonNull TextView itemGoodsName) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.itemGoodsName = itemGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the result the item root. Attaching with addView afterwards needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotGoodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // ageText is the root itself, so no lookup or null check is made, and id is not assigned
      // until the next step.
      RelativeLayout ageText = (RelativeLayout) rootView;

      id = R.id.item_goods_name;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      return new ItemHotGoodBinding((RelativeLayout) rootView, ageText, itemGoodsName);
    }
    // Only item_goods_name can fail here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
