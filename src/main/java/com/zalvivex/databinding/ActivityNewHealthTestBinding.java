/*
 * Holds typed references to the five child views of activity_new_health_test. It is built either
 * by inflate or by calling bind directly, and bind checks every required id before constructing.
 * The preview surface, graph container and three text views are set once and stay fixed, and
 * getRoot returns the root LinearLayout.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityNewHealthTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLinearLayoutGraph;

  @NonNull
  public final SurfaceView idPreview;

  @NonNull
  public final TextView idTvAvgPixelValues;

  @NonNull
  public final TextView idTvHeartRate;

  @NonNull
  public final TextView idTvPulse;

  /**
   * Private, so construction happens only after bind has found all five children.
   */
  private ActivityNewHealthTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLinearLayoutGraph, @NonNull SurfaceView idPreview,
      @NonNull TextView idTvAvgPixelValues, @NonNull TextView idTvHeartRate,
      @NonNull TextView idTvPulse) {
    this.rootView = rootView;
    this.idLinearLayoutGraph = idLinearLayoutGraph;
    this.idPreview = idPreview;
    this.idTvAvgPixelValues = idTvAvgPixelValues;
    this.idTvHeartRate = idTvHeartRate;
    this.idTvPulse = idTvPulse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHealthTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHealthTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent, so bind gets
    // the view it expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_health_test, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is already in parent before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHealthTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first id whose view is absent leaves the block with id still
    // holding that id.
    missingId: {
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

      // The id is matched exactly, mixed case included, against the one declared in the layout.
      id = R.id.id_tv_Avg_Pixel_Values;
      TextView idTvAvgPixelValues = ViewBindings.findChildViewById(rootView, id);
      if (idTvAvgPixelValues == null) {
        break missingId;
      }

      id = R.id.id_tv_heart_rate;
      TextView idTvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (idTvHeartRate == null) {
        break missingId;
      }

      id = R.id.id_tv_pulse;
      TextView idTvPulse = ViewBindings.findChildViewById(rootView, id);
      if (idTvPulse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a tree with another root type fails with
      // ClassCastException after all five children were found.
      return new ActivityNewHealthTestBinding((LinearLayout) rootView, idLinearLayoutGraph,
          idPreview, idTvAvgPixelValues, idTvHeartRate, idTvPulse);
    }
    // Example: with id_preview missing, id equals R.id.id_preview and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
