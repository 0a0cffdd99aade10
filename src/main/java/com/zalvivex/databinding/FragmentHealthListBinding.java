/*
 * Gives typed access to the fragment_health_list layout: a RelativeLayout root holding a
 * ViewPager2, an ActionBarView and a MagicIndicator. inflate builds the view tree and passes it to
 * bind. bind resolves the three ids in order and constructs the instance only when all are found,
 * otherwise it throws naming the first absent id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHealthListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 fragmentPage;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Private so that construction goes through bind and its null checks.
   */
  private FragmentHealthListBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 fragmentPage, @NonNull ActionBarView fxActionBar,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
    this.fxActionBar = fxActionBar;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false and attaching is done below.
    // attachToParent = true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Stops at the first null. If fragment_page is absent, fx_action_bar and magic_indicator are
    // not even looked up, and fragment_page is the id reported.
    missingId: {
      id = R.id.fragment_page;
      ViewPager2 fragmentPage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPage == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException here.
      return new FragmentHealthListBinding((RelativeLayout) rootView, fragmentPage, fxActionBar,
          magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
