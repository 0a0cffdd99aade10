/*
 * Binds the activity_message_set layout to a holder exposing one UILabel, notifyTitle, along with
 * the LinearLayout root. inflate builds the tree first and then routes it through bind. bind looks
 * the label up by id and returns the holder, or throws a NullPointerException naming the id when
 * the label is absent.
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

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityMessageSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel notifyTitle;

  private ActivityMessageSetBinding(@NonNull LinearLayout rootView,
      @NonNull UILabel notifyTitle) {
    this.rootView = rootView;
    this.notifyTitle = notifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached from parent and only added afterwards when attachToParent asks
    // for it; bind receives that same root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_message_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notify_title;
      // The lookup is generic, so the result is typed as UILabel without an explicit cast here.
      UILabel notifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notifyTitle == null) {
        break missingId;
      }

      return new ActivityMessageSetBinding((LinearLayout) rootView, notifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
