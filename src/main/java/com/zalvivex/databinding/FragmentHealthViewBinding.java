/*
 * Gives typed access to the fragment_health_view layout: a RelativeLayout root with a ViewPager2,
 * an ActionBarView and an ImageView. Both inflate overloads end in bind. bind checks the three ids
 * in turn and builds the instance only when all exist, so no field is ever left unset.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.R;

public final class FragmentHealthViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 fragmentPage;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final ImageView imgHealth;

  /**
   * Reachable only from bind, after each view has been found.
   */
  private FragmentHealthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 fragmentPage, @NonNull ActionBarView fxActionBar,
      @NonNull ImageView imgHealth) {
    this.rootView = rootView;
    this.fragmentPage = fragmentPage;
    this.fxActionBar = fxActionBar;
    this.imgHealth = imgHealth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. The manual attach
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_health_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The earliest missing id wins. With fx_action_bar and img_health both absent, the error names
    // fx_action_bar.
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

      id = R.id.img_health;
      ImageView imgHealth = ViewBindings.findChildViewById(rootView, id);
      if (imgHealth == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException for any other type.
      return new FragmentHealthViewBinding((RelativeLayout) rootView, fragmentPage, fxActionBar,
          imgHealth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
