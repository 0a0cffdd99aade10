/*
 * Wraps the horizontal_bar_layout tree, a LinearLayout root holding a plain View and a TextView,
 * in a binding with one typed field for each. inflate builds the tree and bind finds both children
 * by id, throwing if either is absent.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class HorizontalBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under this id; only its presence is
   * checked.
   */
  @NonNull
  public final View horizontalBarChannelSplit;

  @NonNull
  public final TextView horizontalBarChannelTitle;

  private HorizontalBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View horizontalBarChannelSplit, @NonNull TextView horizontalBarChannelTitle) {
    this.rootView = rootView;
    this.horizontalBarChannelSplit = horizontalBarChannelSplit;
    this.horizontalBarChannelTitle = horizontalBarChannelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.horizontal_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks horizontal_bar_channel_split before horizontal_bar_channel_title, so if both are
   * missing only the split's id appears in the error.
   */
  @NonNull
  public static HorizontalBarLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.horizontal_bar_channel_split;
      View horizontalBarChannelSplit = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarChannelSplit == null) {
        break missingId;
      }

      id = R.id.horizontal_bar_channel_title;
      TextView horizontalBarChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarChannelTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fixes the required root type of the layout; another root
      // type throws ClassCastException.
      return new HorizontalBarLayoutBinding((LinearLayout) rootView, horizontalBarChannelSplit,
          horizontalBarChannelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
