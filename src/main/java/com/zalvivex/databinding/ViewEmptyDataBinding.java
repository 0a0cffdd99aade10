/*
 * Wraps the view_empty_data layout: a RelativeLayout root holding another RelativeLayout
 * (customView), a LinearLayout (myView), an ImageView and title and description TextViews. inflate
 * creates the hierarchy and delegates to bind, which checks five ids in turn and builds the
 * binding only when all are present. The public fields are final, so they keep pointing at the
 * bound views even if the hierarchy later changes.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ViewEmptyDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout myView;

  @NonNull
  public final TextView titleView;

  private ViewEmptyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customView, @NonNull TextView descriptionView,
      @NonNull ImageView imageView, @NonNull LinearLayout myView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.customView = customView;
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.myView = myView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false keeps attachment under this method's control: addView
    // runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run customView, descriptionView, imageView, myView, titleView; if several are
    // absent, only the first in this order is named in the exception.
    missingId: {
      id = R.id.customView;
      RelativeLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.myView;
      LinearLayout myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // customView is a separate RelativeLayout found among the root's children, not the root
      // itself, so rootView and customView are distinct objects.
      return new ViewEmptyDataBinding((RelativeLayout) rootView, customView, descriptionView,
          imageView, myView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
