/*
 * Turns the item_shop_indicator layout into an object with typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the two required children by id and
 * gives them, with the RelativeLayout root, to the private constructor. A layout missing either id
 * therefore fails the same way, whichever entry point was used.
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

import com.zalvivex.R;

public final class ItemShopIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View indecator;

  @NonNull
  public final TextView indicatorText;

  private ItemShopIndicatorBinding(@NonNull RelativeLayout rootView, @NonNull View indecator,
      @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indecator = indecator;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind needs that root; the parent, when given, still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_shop_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and lands on the throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.indecator;
      View indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemShopIndicatorBinding((RelativeLayout) rootView, indecator, indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
