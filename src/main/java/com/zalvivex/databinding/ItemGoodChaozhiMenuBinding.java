/*
 * Wraps the item_good_chaozhi_menu layout: a RelativeLayout root with two ImageViews and two
 * TextViews. The root is held twice, privately as rootView for getRoot and publicly as rootLayout,
 * and both are the same object. inflate passes the new hierarchy to bind. bind finds good_img,
 * good_title, price and selcet_tag by id in that order, takes rootLayout by cast between them, and
 * throws with the name of the first id that yields no view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemGoodChaozhiMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView selcetTag;

  private ItemGoodChaozhiMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goodImg,
      @NonNull TextView goodTitle, @NonNull TextView price, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView selcetTag) {
    this.rootView = rootView;
    this.goodImg = goodImg;
    this.goodTitle = goodTitle;
    this.price = price;
    this.rootLayout = rootLayout;
    this.selcetTag = selcetTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodChaozhiMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodChaozhiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams during inflation only. With attachToParent true, addView
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_good_chaozhi_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodChaozhiMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_title;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // rootLayout comes from the root by cast, not from an id lookup. It leaves id unchanged, so
      // a later selcet_tag failure still reports selcet_tag.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.selcet_tag;
      ImageView selcetTag = ViewBindings.findChildViewById(rootView, id);
      if (selcetTag == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object.
      return new ItemGoodChaozhiMenuBinding((RelativeLayout) rootView, goodImg, goodTitle, price,
          rootLayout, selcetTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
