/*
 * Gives typed access to the views of the action_bar_base layout. Both inflate overloads inflate
 * that layout without attaching it, optionally add it to the parent, and then pass the root to
 * bind. bind looks up each required child by id and throws as soon as one is absent, so a returned
 * binding always holds every view. Callers then use the public fields instead of repeated
 * findViewById calls.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActionBarBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionBarBack;

  @NonNull
  public final LinearLayout actionBarLeft;

  @NonNull
  public final LinearLayout actionBarRight;

  @NonNull
  public final ImageView backgroundView;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout fxActionBar;

  @NonNull
  public final RelativeLayout titleViewContent;

  @NonNull
  public final UILabel tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActionBarBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionBarBack, @NonNull LinearLayout actionBarLeft,
      @NonNull LinearLayout actionBarRight, @NonNull ImageView backgroundView,
      @NonNull RelativeLayout fxActionBar, @NonNull RelativeLayout titleViewContent,
      @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.actionBarLeft = actionBarLeft;
    this.actionBarRight = actionBarRight;
    this.backgroundView = backgroundView;
    this.fxActionBar = fxActionBar;
    this.titleViewContent = titleViewContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view explicitly below; passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.action_bar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, e.g. if action_bar_left is absent, action_bar_back has already
      // been found but is dropped and the exception names action_bar_left.
      id = R.id.action_bar_back;
      ImageButton actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      id = R.id.action_bar_left;
      LinearLayout actionBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLeft == null) {
        break missingId;
      }

      id = R.id.action_bar_right;
      LinearLayout actionBarRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRight == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // No lookup is needed here, so this step cannot break out; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout fxActionBar = (RelativeLayout) rootView;

      id = R.id.titleView_content;
      RelativeLayout titleViewContent = ViewBindings.findChildViewById(rootView, id);
      if (titleViewContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionBarBaseBinding((RelativeLayout) rootView, actionBarBack, actionBarLeft,
          actionBarRight, backgroundView, fxActionBar, titleViewContent, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
