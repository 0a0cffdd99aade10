/*
 * Binds the activity_feed_back layout to five typed fields, two RecyclerViews among them. inflate
 * creates the view tree and hands its root to bind. bind finds each child by id in a fixed order
 * and builds the instance only when all of them exist; otherwise it throws with the missing id's
 * name.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * listImages and listType are separate RecyclerViews looked up by different ids, so each needs
   * its own adapter and layout manager set by the host.
   */
  @NonNull
  public final RecyclerView listImages;

  @NonNull
  public final RecyclerView listType;

  @NonNull
  public final EditText tfContactType;

  @NonNull
  public final EditText tfContent;

  /**
   * Called only by bind after its null checks, so the public fields are never null.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView listImages, @NonNull RecyclerView listType,
      @NonNull EditText tfContactType, @NonNull EditText tfContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.listImages = listImages;
    this.listType = listType;
    this.tfContactType = tfContactType;
    this.tfContent = tfContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout's root itself; the parent only determines its
    // layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Caller must supply a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks to the exception path; falling through to the return means all
    // five views were found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.list_images;
      RecyclerView listImages = ViewBindings.findChildViewById(rootView, id);
      if (listImages == null) {
        break missingId;
      }

      id = R.id.list_type;
      RecyclerView listType = ViewBindings.findChildViewById(rootView, id);
      if (listType == null) {
        break missingId;
      }

      // The id is mixed-case as written, and the lookup must use it exactly as declared in the
      // layout.
      id = R.id.tf_contactType;
      EditText tfContactType = ViewBindings.findChildViewById(rootView, id);
      if (tfContactType == null) {
        break missingId;
      }

      id = R.id.tf_content;
      EditText tfContent = ViewBindings.findChildViewById(rootView, id);
      if (tfContent == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmit, listImages, listType,
          tfContactType, tfContent);
    }
    // id holds the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
