/*
 * Inflates the item_good_select_1 layout and binds its RelativeLayout root, three looked-up
 * children and one more reference to the root itself. bind finds go_to_next, item_quan_list and
 * select_title by ID. It takes goodSelectLayout straight from the root without a lookup and then
 * calls the private constructor. Both inflate overloads end in bind.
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

public final class ItemGoodSelect1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goToNext;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final RelativeLayout goodSelectLayout;

  @NonNull
  public final RecyclerView itemQuanList;

  @NonNull
  public final TextView selectTitle;

  private ItemGoodSelect1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView goToNext,
      @NonNull RelativeLayout goodSelectLayout, @NonNull RecyclerView itemQuanList,
      @NonNull TextView selectTitle) {
    this.rootView = rootView;
    this.goToNext = goToNext;
    this.goodSelectLayout = goodSelectLayout;
    this.itemQuanList = itemQuanList;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_good_select_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSelect1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found, such as
    // R.id.item_quan_list.
    missingId: {
      id = R.id.go_to_next;
      ImageView goToNext = ViewBindings.findChildViewById(rootView, id);
      if (goToNext == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing. It also leaves id
      // unchanged, and a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout goodSelectLayout = (RelativeLayout) rootView;

      id = R.id.item_quan_list;
      RecyclerView itemQuanList = ViewBindings.findChildViewById(rootView, id);
      if (itemQuanList == null) {
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as goodSelectLayout.
      return new ItemGoodSelect1Binding((RelativeLayout) rootView, goToNext, goodSelectLayout,
          itemQuanList, selectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
