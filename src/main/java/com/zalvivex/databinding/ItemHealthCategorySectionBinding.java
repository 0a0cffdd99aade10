/*
 * Inflates the item_health_category_section layout and binds its root LinearLayout to a single
 * RecyclerView found by ID. Both inflate overloads end in bind, which builds the object through
 * the private constructor only when that RecyclerView exists.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemHealthCategorySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; bind fails rather than leave it null.
   */
  @NonNull
  public final RecyclerView itemHealthChildList;

  private ItemHealthCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemHealthChildList) {
    this.rootView = rootView;
    this.itemHealthChildList = itemHealthChildList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_health_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCategorySectionBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the exception path below can name it; with one lookup it is
    // always R.id.item_health_child_list.
    int id;
    missingId: {
      id = R.id.item_health_child_list;
      RecyclerView itemHealthChildList = ViewBindings.findChildViewById(rootView, id);
      if (itemHealthChildList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemHealthCategorySectionBinding((LinearLayout) rootView, itemHealthChildList);
    }
    // The resource name forms the message when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
