/*
 * Binds the view_home_search_title layout, whose LinearLayout root holds a ClearEditText input
 * field. inflate builds the view and delegates to bind, which needs only that one child, found by
 * R.id.inputView, to succeed.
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

import com.zalvivex.Others.View.ClearEditText;
import com.zalvivex.R;

public final class ViewHomeSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText inputView;

  private ViewHomeSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputView;
      // findChildViewById is generic, so the assignment casts to ClearEditText; a view with this
      // id of another class throws ClassCastException rather than reaching the missing-id path.
      ClearEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // The binding exposes nothing besides the root and inputView, so only that one id is
      // checked.
      return new ViewHomeSearchTitleBinding((LinearLayout) rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
