/*
 * Binds the cell_shopping_cart layout, a RelativeLayout root holding a RecyclerView, a
 * select_store image and a store_name text. inflate builds the tree and bind resolves the three
 * children by id in field order. The binding is returned only when all three children are found.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class CellShoppingCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView selectStore;

  @NonNull
  public final TextView storeName;

  private CellShoppingCartBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView goodsList, @NonNull ImageView selectStore,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.goodsList = goodsList;
    this.selectStore = selectStore;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingCartBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goods_list;
      // The RecyclerView is only located here. This binding sets no adapter or layout manager on
      // it.
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.select_store;
      ImageView selectStore = ViewBindings.findChildViewById(rootView, id);
      if (selectStore == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new CellShoppingCartBinding((RelativeLayout) rootView, goodsList, selectStore,
          storeName);
    }
    // id still holds the failed lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
