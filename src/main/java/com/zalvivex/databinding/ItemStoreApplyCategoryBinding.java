/*
 * Turns the item_store_apply_category layout into an object with typed fields. It holds a UILabel
 * and a TextView found under a LinearLayout root. Both inflate overloads end in bind, which either
 * finds both ids and builds the binding or throws, naming the id it could not find.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemStoreApplyCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel btnDelete;

  @NonNull
  public final TextView tvText;

  private ItemStoreApplyCategoryBinding(@NonNull LinearLayout rootView, @NonNull UILabel btnDelete,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreApplyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreApplyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent. When attachToParent is
    // true, the root is added to parent below, so parent must not be null.
    View root = inflater.inflate(R.layout.item_store_apply_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreApplyCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // btn_delete is looked up before tv_text, so if both are missing only btn_delete is named, and
    // tv_text is never searched for.
    missingId: {
      id = R.id.btn_delete;
      UILabel btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after both
      // lookups succeeded.
      return new ItemStoreApplyCategoryBinding((LinearLayout) rootView, btnDelete, tvText);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
