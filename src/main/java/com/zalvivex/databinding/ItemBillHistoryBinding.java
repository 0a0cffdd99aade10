/*
 * Holds typed references to the four children of the item_bill_history layout, whose root is a
 * LinearLayout. inflate builds the tree, optionally adds it to a parent and passes it on to bind.
 * bind finds food_name, img_imageView, time and tv_price in that order. The first one that cannot
 * be found is reported by resource name in a NullPointerException, and no binding is returned.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemBillHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel foodName;

  @NonNull
  public final ImageView imgImageView;

  @NonNull
  public final TextView time;

  @NonNull
  public final UILabel tvPrice;

  /**
   * The constructor is private, so instances exist only through bind, after each of the four views
   * has been found.
   */
  private ItemBillHistoryBinding(@NonNull LinearLayout rootView, @NonNull UILabel foodName,
      @NonNull ImageView imgImageView, @NonNull TextView time, @NonNull UILabel tvPrice) {
    this.rootView = rootView;
    this.foodName = foodName;
    this.imgImageView = imgImageView;
    this.time = time;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. The parent, when given,
    // supplies layout params and receives the view only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.food_name;
      UILabel foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.img_imageView;
      ImageView imgImageView = ViewBindings.findChildViewById(rootView, id);
      if (imgImageView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_price;
      UILabel tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This line runs only when all four lookups produced non-null views.
      return new ItemBillHistoryBinding((LinearLayout) rootView, foodName, imgImageView, time,
          tvPrice);
    }
    // id holds the failed lookup. With time missing, food_name and img_imageView were found first,
    // so time is the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
