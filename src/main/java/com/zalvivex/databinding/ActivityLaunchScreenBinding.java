/*
 * Binds the launch-screen layout: a RelativeLayout root holding one required ImageView, imgTitle.
 * inflate builds the tree and forwards its root to bind. bind looks up img_title and throws a
 * NullPointerException naming that resource if it is absent.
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

import com.zalvivex.R;

@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ActivityLaunchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  private ActivityLaunchScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitle) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_launch_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchScreenBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block. The id constant is used directly both
    // in the lookup and in the error message.
    ImageView imgTitle = ViewBindings.findChildViewById(rootView, R.id.img_title);
    if (imgTitle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.img_title)));
    }

    return new ActivityLaunchScreenBinding((RelativeLayout) rootView, imgTitle);
  }
}
