/*
 * Binds item_search_history, a RelativeLayout root holding a RelativeLayout container and a
 * TextView for the goods name. inflate builds the view tree and hands it to bind. bind resolves
 * both children by id and throws a NullPointerException naming the first id it cannot find. Each
 * call returns a new binding that holds the views of that one root.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout historyGoodItem;

  @NonNull
  public final TextView itemGoodsName;

  private ItemSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout historyGoodItem, @NonNull TextView itemGoodsName) {
    this.rootView = rootView;
    this.historyGoodItem = historyGoodItem;
    this.itemGoodsName = itemGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the root; attaching, if requested,
    // happens through addView.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // historyGoodItem is searched for among rootView's children, so it is a view below the root,
      // not the root itself, even though both are RelativeLayouts.
      id = R.id.history_good_item;
      RelativeLayout historyGoodItem = ViewBindings.findChildViewById(rootView, id);
      if (historyGoodItem == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsName == null) {
        break missingId;
      }

      // The root cast is separate from the child lookups; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemSearchHistoryBinding((RelativeLayout) rootView, historyGoodItem, itemGoodsName);
    }
    // If history_good_item is absent, control leaves the block with id still
    // R.id.history_good_item, and item_goods_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
