/*
 * Binds the item_order_price_view layout: a LinearLayout root with two UILabel children and one
 * TextView child, each found by id. bind checks them in declaration order and builds the binding
 * only when all three exist. Otherwise it throws, naming the first id that is missing.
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

public final class ItemOrderPriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tv_plus and tv_price are assigned as UILabel. If either were a plain TextView in the layout,
   * the assignment would throw ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final UILabel tvPlus;

  @NonNull
  public final UILabel tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderPriceViewBinding(@NonNull LinearLayout rootView, @NonNull UILabel tvPlus,
      @NonNull UILabel tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the attach is a direct parent.addView
   * call.
   */
  @NonNull
  public static ItemOrderPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPriceViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_plus;
      UILabel tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      UILabel tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field here is a distinct child, and the root is reachable only through getRoot().
      return new ItemOrderPriceViewBinding((LinearLayout) rootView, tvPlus, tvPrice, tvTitle);
    }
    // id holds tv_plus, tv_price or tv_title, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
