/*
 * Binds item_share_article_content: a RelativeLayout root, also exposed as ageText, holding
 * TextViews for purchase count, content and price, an RCImageView, and two UILabels. inflate
 * builds the tree and defers to bind. bind looks up the six children in the order buy_num,
 * content_text, good_img, price, price_type, title. If one is missing, binding stops there and
 * throws with its resource name, and the ids after it are never checked.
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

public final class ItemShareArticleContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it from the cast root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout ageText;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final TextView price;

  @NonNull
  public final UILabel priceType;

  @NonNull
  public final UILabel title;

  private ItemShareArticleContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ageText, @NonNull TextView buyNum, @NonNull TextView contentText,
      @NonNull RCImageView goodImg, @NonNull TextView price, @NonNull UILabel priceType,
      @NonNull UILabel title) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.buyNum = buyNum;
    this.contentText = contentText;
    this.goodImg = goodImg;
    this.price = price;
    this.priceType = priceType;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareArticleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareArticleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns the root; a non-null parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_share_article_content, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareArticleContentBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as ageText.
    RelativeLayout ageText = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Lookup order decides which id is reported. If buy_num and good_img are both absent, the
      // message names buy_num.
      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.good_img;
      RCImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type;
      // The declared type UILabel fixes the cast; a view with this id of an unrelated class throws
      // ClassCastException.
      UILabel priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.title;
      UILabel title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as ageText.
      return new ItemShareArticleContentBinding((RelativeLayout) rootView, ageText, buyNum,
          contentText, goodImg, price, priceType, title);
    }
    // For example, "com.zalvivex:id/good_img" when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
