/*
 * Gives typed access to the two required children of the activity_good_search layout, whose root
 * is a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up each child
 * by id, then either constructs the binding or throws, naming the first absent view.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityGoodSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final RecyclerView historyList;

  private ActivityGoodSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteHistory, @NonNull RecyclerView historyList) {
    this.rootView = rootView;
    this.deleteHistory = deleteHistory;
    this.historyList = historyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params; addView does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_good_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.delete_history;
      ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after both lookups
      // succeed, so a missing child is reported before a wrong root type.
      return new ActivityGoodSearchBinding((LinearLayout) rootView, deleteHistory, historyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
