/*
 * Binds the fragment_healthy layout: inflate creates the view tree and passes its root to bind.
 * bind finds the ViewPager2, the MagicIndicator and the LinearLayout by id in that order and
 * throws on the first one that is absent. Otherwise it stores all three, with the root
 * RelativeLayout, in final fields exposed through getRoot and the public fields.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHealthyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 fragmentPage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout tabLayout;

  private FragmentHealthyBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 fragmentPage, @NonNull MagicIndicator magicIndicator,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
    this.magicIndicator = magicIndicator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and parent only supplies
    // LayoutParams. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.fragment_page;
      ViewPager2 fragmentPage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPage == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All three lookups succeeded; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new FragmentHealthyBinding((RelativeLayout) rootView, fragmentPage, magicIndicator,
          tabLayout);
    }
    // id holds the lookup that broke out; for example, it is tab_layout when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
