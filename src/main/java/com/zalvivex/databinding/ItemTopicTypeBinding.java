/*
 * Binds the item_topic_type layout: a RelativeLayout root holding an RCImageView and a TextView
 * that are looked up by id. inflate builds the view tree and hands it to bind. bind checks each
 * required child in turn and either returns a binding holding all of them or throws, naming the
 * first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemTopicTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView indecator;

  @NonNull
  public final TextView indicatorText;

  private ItemTopicTypeBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView indecator,
      @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indecator = indecator;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from parent without
    // adding it. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indecator;
      RCImageView indecator = ViewBindings.findChildViewById(rootView, id);
      if (indecator == null) {
        break missingId;
      }

      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemTopicTypeBinding((RelativeLayout) rootView, indecator, indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
