/*
 * Binds the item_article_content_merchandise layout to typed fields. inflate creates the view tree
 * from that layout, and bind walks it, resolving ten required children by id before calling the
 * private constructor. A lookup that returns null jumps out of the labelled block, and the id left
 * in the local id variable goes into the NullPointerException message. The RelativeLayout root is
 * kept as both rootView and ageText. Several children use project view classes, so each lookup's
 * inferred type must match the class declared in the layout.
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

import com.zalvivex.Base.Views.CircularLinesProgress;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemArticleContentMerchandiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, cast in bind; a findChildViewById lookup could not return it because
   * only descendants are searched.
   */
  @NonNull
  public final RelativeLayout ageText;

  @NonNull
  public final TextView btnGotobuy;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final TextView goodComment;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final RelativeLayout layoutLoading;

  @NonNull
  public final UILabel price;

  @NonNull
  public final UILabel priceType;

  @NonNull
  public final UILabel title;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final CircularLinesProgress viewLoading;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ItemArticleContentMerchandiseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ageText, @NonNull TextView btnGotobuy, @NonNull TextView buyNum,
      @NonNull TextView goodComment, @NonNull RCImageView goodImg,
      @NonNull RelativeLayout layoutLoading, @NonNull UILabel price, @NonNull UILabel priceType,
      @NonNull UILabel title, @NonNull TextView tvErrorMessage,
      @NonNull CircularLinesProgress viewLoading) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.btnGotobuy = btnGotobuy;
    this.buyNum = buyNum;
    this.goodComment = goodComment;
    this.goodImg = goodImg;
    this.layoutLoading = layoutLoading;
    this.price = price;
    this.priceType = priceType;
    this.title = title;
    this.tvErrorMessage = tvErrorMessage;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleContentMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleContentMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, while the parent still supplies layout params;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_content_merchandise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleContentMerchandiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails with ClassCastException
      // rather than with the missing-view error.
      RelativeLayout ageText = (RelativeLayout) rootView;

      id = R.id.btn_gotobuy;
      TextView btnGotobuy = ViewBindings.findChildViewById(rootView, id);
      if (btnGotobuy == null) {
        break missingId;
      }

      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.good_comment;
      TextView goodComment = ViewBindings.findChildViewById(rootView, id);
      if (goodComment == null) {
        break missingId;
      }

      id = R.id.good_img;
      RCImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      RelativeLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.price;
      // findChildViewById's generic result is cast to the assigned type, so a plain TextView with
      // id price would throw ClassCastException instead of being reported as missing.
      UILabel price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_type;
      UILabel priceType = ViewBindings.findChildViewById(rootView, id);
      if (priceType == null) {
        break missingId;
      }

      id = R.id.title;
      UILabel title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // Last lookup: when it succeeds, all ten locals are non-null and the constructor is reached.
      CircularLinesProgress viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ItemArticleContentMerchandiseBinding((RelativeLayout) rootView, ageText, btnGotobuy,
          buyNum, goodComment, goodImg, layoutLoading, price, priceType, title, tvErrorMessage,
          viewLoading);
    }
    // id still holds the failed lookup's id; for a missing price_type, the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
