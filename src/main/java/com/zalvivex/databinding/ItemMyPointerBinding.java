/*
 * Binds the item_my_pointer layout, exposing a UILabel and two TextViews under a RelativeLayout
 * root. inflate creates the view tree and hands it to bind. bind resolves food_name, time and
 * tv_point in that order and stops at the first one that is missing. The holder keeps references
 * only and does not set any content.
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

public final class ItemMyPointerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UILabel foodName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPoint;

  private ItemMyPointerBinding(@NonNull RelativeLayout rootView, @NonNull UILabel foodName,
      @NonNull TextView time, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.foodName = foodName;
    this.time = time;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPointerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container and therefore no container-specific layout params on
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_my_pointer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPointerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view under food_name must be a UILabel; a plain TextView at that ID would fail with
      // ClassCastException when assigned.
      id = R.id.food_name;
      UILabel foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemMyPointerBinding((RelativeLayout) rootView, foodName, time, tvPoint);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
