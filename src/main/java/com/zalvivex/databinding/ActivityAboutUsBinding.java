/*
 * Gives typed access to the views of the activity_about_us layout: a logo, a version label, two
 * text views and five ListViewCell rows. The inflate overloads inflate the layout detached, attach
 * it to the parent only when asked, and hand the root to bind. bind checks the nine required
 * children in a fixed order and throws on the first one that is missing, so a binding that is
 * returned has every field set. The root is kept separately and exposed through getRoot.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final UILabel appVersion;

  @NonNull
  public final TextView copyRight;

  @NonNull
  public final ListViewCell privateP;

  @NonNull
  public final ListViewCell privateProtocal;

  @NonNull
  public final ListViewCell privateRemove;

  @NonNull
  public final ListViewCell privateSdk;

  @NonNull
  public final ListViewCell registerArge;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which never pass null
   * views.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogo,
      @NonNull UILabel appVersion, @NonNull TextView copyRight, @NonNull ListViewCell privateP,
      @NonNull ListViewCell privateProtocal, @NonNull ListViewCell privateRemove,
      @NonNull ListViewCell privateSdk, @NonNull ListViewCell registerArge,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appVersion = appVersion;
    this.copyRight = copyRight;
    this.privateP = privateP;
    this.privateProtocal = privateProtocal;
    this.privateRemove = privateRemove;
    this.privateSdk = privateSdk;
    this.registerArge = registerArge;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when not attaching so the root's layout params can be built for
    // that parent type; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Nine lookups in declaration order, e.g. if copy_right is absent, app_logo and app_version
      // are found first but discarded, and the message names copy_right.
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_version;
      UILabel appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.copy_right;
      TextView copyRight = ViewBindings.findChildViewById(rootView, id);
      if (copyRight == null) {
        break missingId;
      }

      id = R.id.private_p;
      ListViewCell privateP = ViewBindings.findChildViewById(rootView, id);
      if (privateP == null) {
        break missingId;
      }

      id = R.id.private_protocal;
      ListViewCell privateProtocal = ViewBindings.findChildViewById(rootView, id);
      if (privateProtocal == null) {
        break missingId;
      }

      id = R.id.private_remove;
      ListViewCell privateRemove = ViewBindings.findChildViewById(rootView, id);
      if (privateRemove == null) {
        break missingId;
      }

      id = R.id.private_sdk;
      ListViewCell privateSdk = ViewBindings.findChildViewById(rootView, id);
      if (privateSdk == null) {
        break missingId;
      }

      id = R.id.register_arge;
      ListViewCell registerArge = ViewBindings.findChildViewById(rootView, id);
      if (registerArge == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException even after all lookups succeed.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appLogo, appVersion, copyRight,
          privateP, privateProtocal, privateRemove, privateSdk, registerArge, tvState);
    }
    // Only reached through a break, with id still holding the first missing view's id;
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
