/*
 * Binds the popup_custom_view layout to an ImageView, a View named spaceView and a TextView title.
 * Both inflate methods pass their root to bind, which finds the three ids in order. bind either
 * builds the holder or throws a NullPointerException naming the first missing id.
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

public final class PopupCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any view class with id spaceView satisfies the lookup; only a missing
   * id fails.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView tvTitle;

  private PopupCustomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull View spaceView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spaceView = spaceView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so bind gets the layout root; a requested attach happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked imageView, spaceView, tv_title; the first null breaks out with id on that
    // value.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupCustomViewBinding((LinearLayout) rootView, imageView, spaceView, tvTitle);
    }
    // For example, if imageView is missing, id stays R.id.imageView, the other two are never
    // looked up, and the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
