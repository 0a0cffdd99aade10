/*
 * Inflates the item_good_special layout and binds its root LinearLayout to six child views:
 * devide, goodImg, goodTitile, onlnePrice, realPrice and tvSaleNum. Both inflate overloads feed
 * the inflated root into bind. bind checks each ID in that order and only builds the immutable
 * object through the private constructor when all six are present.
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
import com.gcssloop.widget.RCImageView;

public final class ItemGoodSpecialBinding implements ViewBinding {
  /**
   * Exposed by getRoot typed as LinearLayout; it is the same view bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View devide;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final TextView goodTitile;

  @NonNull
  public final TextView onlnePrice;

  @NonNull
  public final UILabel realPrice;

  @NonNull
  public final TextView tvSaleNum;

  private ItemGoodSpecialBinding(@NonNull LinearLayout rootView, @NonNull View devide,
      @NonNull RCImageView goodImg, @NonNull TextView goodTitile, @NonNull TextView onlnePrice,
      @NonNull UILabel realPrice, @NonNull TextView tvSaleNum) {
    this.rootView = rootView;
    this.devide = devide;
    this.goodImg = goodImg;
    this.goodTitile = goodTitile;
    this.onlnePrice = onlnePrice;
    this.realPrice = realPrice;
    this.tvSaleNum = tvSaleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only shapes the layout params. Adding is done
    // explicitly, which fails with a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_good_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSpecialBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // Every step writes id before searching, so a break leaves id at the first missing view. With
    // only onlne_price absent, id is R.id.onlne_price and real_price and tv_sale_num are never
    // looked up.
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

      id = R.id.onlne_price;
      TextView onlnePrice = ViewBindings.findChildViewById(rootView, id);
      if (onlnePrice == null) {
        break missingId;
      }

      // realPrice is a UILabel while onlnePrice is a TextView, so each ID must carry its own
      // matching view class.
      id = R.id.real_price;
      UILabel realPrice = ViewBindings.findChildViewById(rootView, id);
      if (realPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new ItemGoodSpecialBinding((LinearLayout) rootView, devide, goodImg, goodTitile,
          onlnePrice, realPrice, tvSaleNum);
    }
    // Turns the failing integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
