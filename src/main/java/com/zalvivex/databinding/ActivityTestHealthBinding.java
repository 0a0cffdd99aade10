/*
 * Gives typed access to the views of R.layout.activity_test_health through six fields. The root
 * here is a RelativeLayout, so getRoot and the cast in bind use that type. inflate creates the
 * tree unattached, adds it to parent when asked, and passes it to bind. bind finds each child by
 * id in order and throws NullPointerException naming the first missing one.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Others.View.DiffuseView;
import com.zalvivex.R;

public final class ActivityTestHealthBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout whose top element is any other ViewGroup
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DiffuseView diffuserview;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final LinearLayout idLinearLayoutGraph;

  /**
   * Only the SurfaceView itself is stored; bind does not touch its SurfaceHolder or register
   * callbacks on it.
   */
  @NonNull
  public final SurfaceView idPreview;

  @NonNull
  public final TextView startTest;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind supplies the root and the six checked views in field order.
   */
  private ActivityTestHealthBinding(@NonNull RelativeLayout rootView,
      @NonNull DiffuseView diffuserview, @NonNull ActionBarView fxActionBar,
      @NonNull LinearLayout idLinearLayoutGraph, @NonNull SurfaceView idPreview,
      @NonNull TextView startTest, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.diffuserview = diffuserview;
    this.fxActionBar = fxActionBar;
    this.idLinearLayoutGraph = idLinearLayoutGraph;
    this.idPreview = idPreview;
    this.startTest = startTest;
    this.tvValue = tvValue;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout and returns the stored root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent so it can create matching layout params, but attach is false;
   * attaching happens through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityTestHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestHealthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if id_preview is missing, id equals R.id.id_preview at the break, so start_test and
    // tv_value are never looked up and the exception names id_preview.
    missingId: {
      id = R.id.diffuserview;
      DiffuseView diffuserview = ViewBindings.findChildViewById(rootView, id);
      if (diffuserview == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.id_linearLayout_graph;
      LinearLayout idLinearLayoutGraph = ViewBindings.findChildViewById(rootView, id);
      if (idLinearLayoutGraph == null) {
        break missingId;
      }

      id = R.id.id_preview;
      SurfaceView idPreview = ViewBindings.findChildViewById(rootView, id);
      if (idPreview == null) {
        break missingId;
      }

      id = R.id.start_test;
      TextView startTest = ViewBindings.findChildViewById(rootView, id);
      if (startTest == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Runs only when all six children were found; the cast requires the root itself to be a
      // RelativeLayout.
      return new ActivityTestHealthBinding((RelativeLayout) rootView, diffuserview, fxActionBar,
          idLinearLayoutGraph, idPreview, startTest, tvValue);
    }
    // Converts the failing integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
