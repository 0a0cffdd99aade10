/*
 * Binds the logistics-information layout: a LinearLayout root with a PageIndicatorView, a
 * ViewPager2, a header LinearLayout and a header TextView, all four required. inflate builds the
 * tree and forwards its root to bind. bind looks the four views up by id in order and builds the
 * holder only if each one is found. Otherwise it throws a NullPointerException naming the first
 * absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.R;
import com.rd.PageIndicatorView;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ActivityLogisticsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView circleIndicator;

  @NonNull
  public final ViewPager2 contentView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final TextView tvHeaderState;

  private ActivityLogisticsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView circleIndicator, @NonNull ViewPager2 contentView,
      @NonNull LinearLayout headerView, @NonNull TextView tvHeaderState) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.contentView = contentView;
    this.headerView = headerView;
    this.tvHeaderState = tvHeaderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and adding to it happens below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_logistics_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding bind(@NonNull View rootView) {
    // id sits outside the labeled block so that after any break it still holds the failing
    // lookup's id. For example, it is R.id.header_view if circle_indicator and content_view were
    // found but header_view was not.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      PageIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.content_view;
      ViewPager2 contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header_view;
      LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tv_header_state;
      TextView tvHeaderState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderState == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityLogisticsInformationBinding((LinearLayout) rootView, circleIndicator,
          contentView, headerView, tvHeaderState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
