/*
 * Binds the activity_my_coupon_list layout to a ViewPager2, contentView, and a MagicIndicator,
 * myIndicator, under a LinearLayout root. inflate creates the view tree, and bind resolves both
 * views by id. bind returns a holder only when both exist; otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 contentView;

  @NonNull
  public final MagicIndicator myIndicator;

  private ActivityMyCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 contentView, @NonNull MagicIndicator myIndicator) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.myIndicator = myIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentView is checked before myIndicator, so when both are absent the exception names
      // content_view.
      id = R.id.content_view;
      ViewPager2 contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.my_indicator;
      MagicIndicator myIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myIndicator == null) {
        break missingId;
      }

      // Both views are non-null at this point, matching the @NonNull fields they are stored in.
      return new ActivityMyCouponListBinding((LinearLayout) rootView, contentView, myIndicator);
    }
    // Reached only through a break, at which point id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
