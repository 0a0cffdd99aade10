/*
 * Gives typed access to the activity_profile_topic layout, which has three child views: a Button,
 * an ActionBarView and a RecyclerView under a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind looks each view up by ID and builds the object only when all three
 * are found. Otherwise it throws a NullPointerException naming the missing ID.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.R;

public final class ActivityProfileTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityProfileTopicBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ActionBarView fxActionBar, @NonNull RecyclerView topicList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fxActionBar = fxActionBar;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, and the parent only
    // supplies layout params. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_submit, fx_action_bar, topic_list, and the first null breaks out with id
    // still set to that view's ID. If btn_submit is present but fx_action_bar is not, the error
    // names fx_action_bar.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.topic_list;
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new ActivityProfileTopicBinding((LinearLayout) rootView, btnSubmit, fxActionBar,
          topicList);
    }
    // Gives the resource name of the missing ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
