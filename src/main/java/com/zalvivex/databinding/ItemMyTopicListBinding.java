/*
 * Holds typed references into the item_my_topic_list layout: two RCImageView children and a
 * UILabel title under a RelativeLayout root. Inflation goes through inflate, which then calls
 * bind. bind can also be used on an existing root, for example a recycled item view. Lookups run
 * in the order image_select, topic_img, tv_title. The first missing one aborts binding with an
 * exception that carries its resource name.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemMyTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView imageSelect;

  @NonNull
  public final RCImageView topicImg;

  @NonNull
  public final UILabel tvTitle;

  private ItemMyTopicListBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView imageSelect,
      @NonNull RCImageView topicImg, @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.topicImg = topicImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params at this point; the explicit addView below is the single
    // place the view joins the parent.
    View root = inflater.inflate(R.layout.item_my_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_select;
      // Both image fields share the RCImageView type but come from separate IDs, so each is
      // checked on its own.
      RCImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.topic_img;
      RCImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must resolve to a UILabel, or the assignment fails with ClassCastException.
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires a RelativeLayout.
      return new ItemMyTopicListBinding((RelativeLayout) rootView, imageSelect, topicImg, tvTitle);
    }
    // The break leaves id at the failing lookup, so the message names the first missing view of
    // the three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
