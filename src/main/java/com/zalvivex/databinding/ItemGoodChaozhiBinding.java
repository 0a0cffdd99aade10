/*
 * Wraps the item_good_chaozhi layout: a RelativeLayout root with thirteen child views, including a
 * RecyclerView, several UILabel views, an RCImageView and a plain View under devide. inflate
 * builds the hierarchy and hands its root to bind. bind looks up the thirteen ids in the same
 * order as the fields and throws with the resource name of the first one that yields no view. A
 * returned binding therefore has every field non-null. This class gives taocanList no adapter or
 * layout manager, so callers set those themselves.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemGoodChaozhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buyNow;

  /**
   * devide is typed as plain View, so its lookup accepts whatever view class the layout puts under
   * that id, and callers get only View methods without a cast.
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
  public final UILabel priceReal;

  @NonNull
  public final TextView priceTitile;

  @NonNull
  public final TextView priceType;

  /**
   * priceType1 is separate from priceType: it is bound from id price_type1 and typed UILabel
   * instead of TextView.
   */
  @NonNull
  public final UILabel priceType1;

  @NonNull
  public final RecyclerView taocanList;

  @NonNull
  public final UILabel taocanTitle;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tvGuige;

  private ItemGoodChaozhiBinding(@NonNull RelativeLayout rootView, @NonNull TextView buyNow,
      @NonNull View devide, @NonNull RCImageView goodImg, @NonNull TextView goodTitile,
      @NonNull UILabel price, @NonNull UILabel priceReal, @NonNull TextView priceTitile,
      @NonNull TextView priceType, @NonNull UILabel priceType1, @NonNull RecyclerView taocanList,
      @NonNull UILabel taocanTitle, @NonNull TextView tips2, @NonNull TextView tvGuige) {
    this.rootView = rootView;
    this.buyNow = buyNow;
    this.devide = devide;
    this.goodImg = goodImg;
    this.goodTitile = goodTitile;
    this.price = price;
    this.priceReal = priceReal;
    this.priceTitile = priceTitile;
    this.priceType = priceType;
    this.priceType1 = priceType1;
    this.taocanList = taocanList;
    this.taocanTitle = taocanTitle;
    this.tips2 = tips2;
    this.tvGuige = tvGuige;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodChaozhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodChaozhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for LayoutParams during inflation. The attach is the addView call, which
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_good_chaozhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodChaozhiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Example: if the first nine ids resolve and taocan_list does not, id holds R.id.taocan_list
    // at the break, and taocan_title, tips2 and tv_guige are never searched.
    missingId: {
      id = R.id.buy_now;
      // Assigning the lookup result to a typed local checks the view's class. A view of another
      // class under buy_now would throw ClassCastException here rather than reach the break.
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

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

      id = R.id.price_real;
      UILabel priceReal = ViewBindings.findChildViewById(rootView, id);
      if (priceReal == null) {
        break missingId;
      }

      id = R.id.price_titile;
      TextView priceTitile = ViewBindings.findChildViewById(rootView, id);
      if (priceTitile == null) {
        break missingId;
      }

      id = R.id.price_type;
      TextView priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.price_type1;
      UILabel priceType1 = ViewBindings.findChildViewById(rootView, id);
      if (priceType1 == null) {
        break missingId;
      }

      id = R.id.taocan_list;
      // The RecyclerView is looked up like any other child; only its presence and type are
      // checked, not its setup.
      RecyclerView taocanList = ViewBindings.findChildViewById(rootView, id);
      if (taocanList == null) {
        break missingId;
      }

      id = R.id.taocan_title;
      UILabel taocanTitle = ViewBindings.findChildViewById(rootView, id);
      if (taocanTitle == null) {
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

      // Reached only after all thirteen lookups succeed, and the cast requires the root to be a
      // RelativeLayout.
      return new ItemGoodChaozhiBinding((RelativeLayout) rootView, buyNow, devide, goodImg,
          goodTitile, price, priceReal, priceTitile, priceType, priceType1, taocanList, taocanTitle,
          tips2, tvGuige);
    }
    // The resource name of the first id without a view becomes the exception message, so only one
    // absent view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
