/*
 * Holds typed references to the views of the fragment_shop layout, so callers can reach them
 * without repeated lookups. Both inflate overloads hand the new tree to bind. bind resolves five
 * required children under a RelativeLayout root and either builds an instance or throws, naming
 * the first absent id. Every field is final and set once in the private constructor, so bind and
 * inflate are the only ways to get an instance.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnScrollTop;

  @NonNull
  public final ViewPager2 fragmentPage;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnScrollTop,
      @NonNull ViewPager2 fragmentPage, @NonNull ActionBarView fxActionBar,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.btnScrollTop = btnScrollTop;
    this.fragmentPage = fragmentPage;
    this.fxActionBar = fxActionBar;
    this.magicIndicator = magicIndicator;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break out of this labelled block skips the constructor and lands on the throw, with id
    // still holding the failed lookup. For example, if btn_scroll_top is found but fragment_page
    // is not, the message names fragment_page.
    missingId: {
      id = R.id.btn_scroll_top;
      ImageButton btnScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollTop == null) {
        break missingId;
      }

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

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShopBinding((RelativeLayout) rootView, btnScrollTop, fragmentPage,
          fxActionBar, magicIndicator, menuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
