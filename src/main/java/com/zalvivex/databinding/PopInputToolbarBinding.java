/*
 * Binds the pop_input_toolbar layout: a RelativeLayout root with a UILabel under btn_send, an
 * EditText and a LinearLayout, all three required. inflate creates the tree, and bind resolves the
 * ids, throwing on the first one it cannot find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

/**
 * 输入栏
 */
public final class PopInputToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as UILabel, not Button, so the view under btn_send must be a UILabel for the cast in
   * bind to succeed.
   */
  @NonNull
  public final UILabel btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout layoutInput;

  private PopInputToolbarBinding(@NonNull RelativeLayout rootView, @NonNull UILabel btnSend,
      @NonNull EditText etInput, @NonNull LinearLayout layoutInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.layoutInput = layoutInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. The root is attached to it only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static PopInputToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_input_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three lookups run in the order btn_send, et_input, layout_input. A missing et_input
    // leaves id at R.id.et_input.
    missingId: {
      id = R.id.btn_send;
      UILabel btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a RelativeLayout.
      return new PopInputToolbarBinding((RelativeLayout) rootView, btnSend, etInput, layoutInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
