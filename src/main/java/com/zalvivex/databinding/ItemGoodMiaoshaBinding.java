/*
 * Inflates the item_good_miaosha layout and holds its root LinearLayout plus three child views:
 * goodImg, goodPrice and goodTitle. Either inflate overload inflates and then hands the root to
 * bind. bind looks up the children in declaration order and builds the object through the private
 * constructor only when all three exist.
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

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemGoodMiaoshaBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type. The same view is passed to the
   * constructor and cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView goodImg;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodTitle;

  private ItemGoodMiaoshaBinding(@NonNull LinearLayout rootView, @NonNull RCImageView goodImg,
      @NonNull TextView goodPrice, @NonNull TextView goodTitle) {
    this.rootView = rootView;
    this.goodImg = goodImg;
    this.goodPrice = goodPrice;
    this.goodTitle = goodTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodMiaoshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodMiaoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added to it by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_good_miaosha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodMiaoshaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // Each lookup sets id first, so a break leaves id at the missing view, for example
    // R.id.good_price if only good_img was found.
    missingId: {
      id = R.id.good_img;
      RCImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_title;
      TextView goodTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodTitle == null) {
        break missingId;
      }

      // Only reached with all three views non-null. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemGoodMiaoshaBinding((LinearLayout) rootView, goodImg, goodPrice, goodTitle);
    }
    // The resource name replaces the bare integer ID so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
