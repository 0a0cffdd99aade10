/*
 * Binds the activity_my_topic layout to three typed child references plus its LinearLayout root.
 * Either inflate overload builds the layout and passes its root to bind, which looks the three ids
 * up in order and throws, naming the first one not found.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityMyTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel btnSubmit;

  @NonNull
  public final LinearLayout inviteBtn;

  @NonNull
  public final RecyclerView topicList;

  private ActivityMyTopicBinding(@NonNull LinearLayout rootView, @NonNull UILabel btnSubmit,
      @NonNull LinearLayout inviteBtn, @NonNull RecyclerView topicList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inviteBtn = inviteBtn;
    this.topicList = topicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; passing attachToParent as true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTopicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If btn_submit is missing, id still holds it at the break, and invite_btn and topic_list
      // are never looked up.
      id = R.id.btn_submit;
      UILabel btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      LinearLayout inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.topic_list;
      // The view with topic_list must be a RecyclerView or a subclass, or this assignment throws
      // ClassCastException.
      RecyclerView topicList = ViewBindings.findChildViewById(rootView, id);
      if (topicList == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed; rootView must be a LinearLayout, or the cast
      // throws.
      return new ActivityMyTopicBinding((LinearLayout) rootView, btnSubmit, inviteBtn, topicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
