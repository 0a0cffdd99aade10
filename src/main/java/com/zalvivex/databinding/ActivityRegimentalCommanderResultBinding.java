/*
 * Binds the activity_regimental_commander_result layout: bind finds four required children under a
 * LinearLayout root and passes them to the private constructor. inflate builds the tree first and
 * then delegates to bind. A missing child ends bind with a NullPointerException naming that
 * child's resource id.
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

import com.zalvivex.R;

public final class ActivityRegimentalCommanderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView imageStates;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so each field refers to a view that was found.
   */
  private ActivityRegimentalCommanderResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull ImageView imageStates, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imageStates = imageStates;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegimentalCommanderResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegimentalCommanderResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, which call addView on parent and so need it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_regimental_commander_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegimentalCommanderResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // With btn_sure present and image_states missing, id is R.id.image_states at the break and
      // the two later lookups are skipped.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.image_states;
      ImageView imageStates = ViewBindings.findChildViewById(rootView, id);
      if (imageStates == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityRegimentalCommanderResultBinding((LinearLayout) rootView, btnSure,
          imageStates, tvMessage, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_title is reported as
    // com.zalvivex:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
