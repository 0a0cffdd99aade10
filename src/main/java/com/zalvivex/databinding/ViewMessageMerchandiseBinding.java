/*
 * Binds the view_message_merchandise layout: a LinearLayout root with a CoverImageView, a
 * PriceView and a title TextView. bind resolves imageView, price_view and title_view by id but
 * takes rcLayout straight from the root, so rootView and rcLayout end up as the same object. A
 * missing child stops the sequence and throws NullPointerException naming its id.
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

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.R;

public final class ViewMessageMerchandiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoverImageView imageView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final TextView titleView;

  private ViewMessageMerchandiseBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView imageView, @NonNull PriceView priceView,
      @NonNull LinearLayout rcLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.rcLayout = rcLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message_merchandise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageMerchandiseBinding bind(@NonNull View rootView) {
    int id;
    // Only the three child lookups can break out of this block; rcLayout never can, since it needs
    // no search.
    missingId: {
      id = R.id.imageView;
      CoverImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.price_view;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The rc_layout view is the root itself.
      LinearLayout rcLayout = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches the root's descendants rather than the root, which
      // is why rcLayout is cast instead of looked up; id moves straight from price_view to
      // title_view.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView and rcLayout receive the same LinearLayout reference, so changes through either
      // field affect the same view.
      return new ViewMessageMerchandiseBinding((LinearLayout) rootView, imageView, priceView,
          rcLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
