/*
 * Binds the main layout: a ConstraintLayout root, exposed both through getRoot and as container,
 * plus a required BottomNavigationView. inflate builds the tree and forwards its root to bind.
 * bind throws a NullPointerException naming tabbar_view if that view is absent.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view; bind casts the root and stores it here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView tabbarView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView tabbarView) {
    this.rootView = rootView;
    this.container = container;
    this.tabbarView = tabbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing tabbar_view would be reported.
    ConstraintLayout container = (ConstraintLayout) rootView;

    BottomNavigationView tabbarView = ViewBindings.findChildViewById(rootView, R.id.tabbar_view);
    if (tabbarView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tabbar_view)));
    }

    return new ActivityMainBinding((ConstraintLayout) rootView, container, tabbarView);
  }
}
