/*
 * Binds item_shop_cart_section, a LinearLayout root holding a select-all CheckBox, a RecyclerView
 * and a UILabel for the store name. Callers get the views either by inflating through inflate or
 * by passing an existing root to bind. Either way, bind resolves checkbox_all, item_list_view and
 * store_name in that order. It throws a NullPointerException with the first unresolved id's name.
 * This binding configures nothing on the RecyclerView; it only holds the reference.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemShopCartSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final RecyclerView itemListView;

  @NonNull
  public final UILabel storeName;

  private ItemShopCartSectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAll, @NonNull RecyclerView itemListView,
      @NonNull UILabel storeName) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.itemListView = itemListView;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is returned; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_shop_cart_section, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox_all;
      CheckBox checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.item_list_view;
      // The declared type RecyclerView decides the cast; a view with item_list_view of another
      // class throws ClassCastException.
      RecyclerView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      id = R.id.store_name;
      UILabel storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after all three children were found.
      return new ItemShopCartSectionBinding((LinearLayout) rootView, checkboxAll, itemListView,
          storeName);
    }
    // For example, if the CheckBox is present but item_list_view is not, id is R.id.item_list_view
    // here, and store_name was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
