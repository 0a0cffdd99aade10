/*
 * Wraps the root LinearLayout of activity_home_search with typed references to a ViewPager2, a
 * LinearLayout content area and a MagicIndicator. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the three IDs in order and builds the binding only when all
 * exist; otherwise it throws with the first missing ID's resource name.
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

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 fragmentPage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MagicIndicator myindicatior;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 fragmentPage, @NonNull LinearLayout layoutContent,
      @NonNull MagicIndicator myindicatior) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
    this.layoutContent = layoutContent;
    this.myindicatior = myindicatior;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so the root still gets layout params from
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run fragment_page, then layout_content, then myindicatior. If the first two are
    // present and the third is absent, id holds R.id.myindicatior when the block is left.
    missingId: {
      id = R.id.fragment_page;
      ViewPager2 fragmentPage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.myindicatior;
      MagicIndicator myindicatior = ViewBindings.findChildViewById(rootView, id);
      if (myindicatior == null) {
        break missingId;
      }

      return new ActivityHomeSearchBinding((LinearLayout) rootView, fragmentPage, layoutContent,
          myindicatior);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
