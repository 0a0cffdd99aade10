/*
 * Gives typed access to the six child views of the item_article_shop_add layout, whose root is a
 * LinearLayout. A caller either calls inflate, which builds the tree, attaches it to a parent only
 * when asked, and then binds it, or hands an existing tree straight to bind. bind fetches buy_num,
 * food_ico, food_name, price, price_type and select_img in that order. It throws
 * NullPointerException naming the first id it cannot resolve, so any binding it returns has every
 * field set.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemArticleShopAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final CoverImageView foodIco;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final UILabel price;

  @NonNull
  public final UILabel priceType;

  @NonNull
  public final CheckBox selectImg;

  /**
   * The constructor is private, so bind is the only place instances are made and every argument
   * comes from a successful lookup.
   */
  private ItemArticleShopAddBinding(@NonNull LinearLayout rootView, @NonNull TextView buyNum,
      @NonNull CoverImageView foodIco, @NonNull TextView foodName, @NonNull UILabel price,
      @NonNull UILabel priceType, @NonNull CheckBox selectImg) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.foodIco = foodIco;
    this.foodName = foodName;
    this.price = price;
    this.priceType = priceType;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleShopAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleShopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which is
    // what bind needs. Adding to the parent happens separately, and a null parent with
    // attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.item_article_shop_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleShopAddBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.food_ico;
      CoverImageView foodIco = ViewBindings.findChildViewById(rootView, id);
      if (foodIco == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.price;
      UILabel price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type;
      UILabel priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.select_img;
      CheckBox selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // This line is reached only after all six lookups returned non-null views. The cast throws
      // ClassCastException if the root is some other type.
      return new ItemArticleShopAddBinding((LinearLayout) rootView, buyNum, foodIco, foodName,
          price, priceType, selectImg);
    }
    // Resolves the id of the failed lookup to its resource name. With both price and select_img
    // absent, the message names price, because price is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
