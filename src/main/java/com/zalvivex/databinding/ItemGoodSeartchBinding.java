/*
 * Inflates the item_good_seartch layout, whose root is a RelativeLayout, and binds seven child
 * views: devide, goodImg, goodTitile, price, priceType1, tips2 and tvGuige. Both inflate overloads
 * route into bind. bind resolves the children in that order and reaches the private constructor
 * only when every one is present. The object is immutable and shares nothing with other instances.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemGoodSeartchBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View devide;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final TextView goodTitile;

  @NonNull
  public final UILabel price;

  @NonNull
  public final UILabel priceType1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tvGuige;

  private ItemGoodSeartchBinding(@NonNull RelativeLayout rootView, @NonNull View devide,
      @NonNull RCImageView goodImg, @NonNull TextView goodTitile, @NonNull UILabel price,
      @NonNull UILabel priceType1, @NonNull TextView tips2, @NonNull TextView tvGuige) {
    this.rootView = rootView;
    this.devide = devide;
    this.goodImg = goodImg;
    this.goodTitile = goodTitile;
    this.price = price;
    this.priceType1 = priceType1;
    this.tips2 = tips2;
    this.tvGuige = tvGuige;
  }

  /**
   * Covariant override: callers get the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodSeartchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSeartchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent-specific layout params
    // without adding it. The explicit addView then requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_good_seartch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSeartchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // Because id is updated before every lookup, a break leaves it at the first absent view. For
    // example, with tips2 missing, id is R.id.tips2 and the later lookup of tv_guige never runs.
    missingId: {
      id = R.id.devide;
      View devide = ViewBindings.findChildViewById(rootView, id);
      if (devide == null) {
        break missingId;
      }

      id = R.id.good_img;
      RCImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_titile;
      TextView goodTitile = ViewBindings.findChildViewById(rootView, id);
      if (goodTitile == null) {
        break missingId;
      }

      id = R.id.price;
      UILabel price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This field binds R.id.price_type1; a layout that has no view under that ID fails here even
      // if it has other price views.
      id = R.id.price_type1;
      UILabel priceType1 = ViewBindings.findChildViewById(rootView, id);
      if (priceType1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      // Only reached once all seven views exist. A root that is not a RelativeLayout makes the
      // cast throw ClassCastException.
      return new ItemGoodSeartchBinding((RelativeLayout) rootView, devide, goodImg, goodTitile,
          price, priceType1, tips2, tvGuige);
    }
    // The resource name of the failing ID forms the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
