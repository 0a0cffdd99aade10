/*
 * Wraps the item_food_danwei_indicator layout: a RelativeLayout root holding an ImageView and a
 * TextView. inflate builds the hierarchy and routes its root through bind. bind finds indecator
 * and then indicator_text by id, and throws with the resource name of whichever is absent first.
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

public final class ItemFoodDanweiIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indecator;

  @NonNull
  public final TextView indicatorText;

  private ItemFoodDanweiIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView indecator, @NonNull TextView indicatorText) {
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
  public static ItemFoodDanweiIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodDanweiIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here. With attachToParent true, addView attaches
    // the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_food_danwei_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodDanweiIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // If both children are absent, only indecator is reported, since its lookup comes first and
    // the block ends there.
    missingId: {
      id = R.id.indecator;
      ImageView indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemFoodDanweiIndicatorBinding((RelativeLayout) rootView, indecator, indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
