/*
 * Binds R.layout.activity_sport_prepare, whose root is a RelativeLayout, to twenty-two named child
 * views. These include a MapView, four image views, several UILabel texts, three views typed only
 * as View, and nested layouts. inflate creates the tree and hands its root to bind. bind resolves
 * the ids one by one in a fixed order, stops at the first absent one, and otherwise passes all
 * twenty-two views plus the root to the private constructor. Once built, the binding never changes
 * which views it refers to.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivitySportPrepareBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionBarBack;

  @NonNull
  public final Button btnStart;

  /**
   * Typed as plain View, so the lookup accepts any widget class for this id. Callers must cast it
   * themselves before using any API beyond View's.
   */
  @NonNull
  public final View checkboxBycle;

  @NonNull
  public final View checkboxRun;

  @NonNull
  public final View checkboxWalk;

  @NonNull
  public final ImageView imgBackMap;

  @NonNull
  public final ImageView imgGoon;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgStop;

  @NonNull
  public final LinearLayout layoutBycle;

  @NonNull
  public final LinearLayout layoutRun;

  /**
   * A RelativeLayout nested under the root, distinct from the root itself.
   */
  @NonNull
  public final RelativeLayout layoutSport;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout layoutWalk;

  /**
   * MapView comes from com.amap.api.maps. This binding only finds and stores it and does nothing
   * else with it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final UILabel tvCa;

  @NonNull
  public final UILabel tvDistance;

  @NonNull
  public final UILabel tvSpeed;

  @NonNull
  public final UILabel tvTime;

  @NonNull
  public final UILabel tvTimeDown;

  @NonNull
  public final UILabel tvTitle;

  @NonNull
  public final TextView viewSportStop;

  /**
   * Private, with twenty-two view parameters plus the root, all filled from lookups bind has
   * already checked. Keeping the argument order in step with bind's call matters, since several
   * parameters share a type.
   */
  private ActivitySportPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionBarBack, @NonNull Button btnStart, @NonNull View checkboxBycle,
      @NonNull View checkboxRun, @NonNull View checkboxWalk, @NonNull ImageView imgBackMap,
      @NonNull ImageView imgGoon, @NonNull ImageView imgPause, @NonNull ImageView imgStop,
      @NonNull LinearLayout layoutBycle, @NonNull LinearLayout layoutRun,
      @NonNull RelativeLayout layoutSport, @NonNull LinearLayout layoutTimer,
      @NonNull LinearLayout layoutWalk, @NonNull MapView mapView, @NonNull UILabel tvCa,
      @NonNull UILabel tvDistance, @NonNull UILabel tvSpeed, @NonNull UILabel tvTime,
      @NonNull UILabel tvTimeDown, @NonNull UILabel tvTitle, @NonNull TextView viewSportStop) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.btnStart = btnStart;
    this.checkboxBycle = checkboxBycle;
    this.checkboxRun = checkboxRun;
    this.checkboxWalk = checkboxWalk;
    this.imgBackMap = imgBackMap;
    this.imgGoon = imgGoon;
    this.imgPause = imgPause;
    this.imgStop = imgStop;
    this.layoutBycle = layoutBycle;
    this.layoutRun = layoutRun;
    this.layoutSport = layoutSport;
    this.layoutTimer = layoutTimer;
    this.layoutWalk = layoutWalk;
    this.mapView = mapView;
    this.tvCa = tvCa;
    this.tvDistance = tvDistance;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTimeDown = tvTimeDown;
    this.tvTitle = tvTitle;
    this.viewSportStop = viewSportStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent, when given, only shapes the layout params,
    // and addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_sport_prepare, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportPrepareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order matters for error reporting. If action_bar_back and map_view were both absent, only
      // action_bar_back would be named, since the block exits at the first null.
      id = R.id.action_bar_back;
      ImageButton actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.checkbox_bycle;
      // Assigned to View, so unlike the typed lookups around it, this one cannot fail on a class
      // mismatch. Only absence stops it.
      View checkboxBycle = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBycle == null) {
        break missingId;
      }

      id = R.id.checkbox_run;
      View checkboxRun = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRun == null) {
        break missingId;
      }

      id = R.id.checkbox_walk;
      View checkboxWalk = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWalk == null) {
        break missingId;
      }

      id = R.id.img_back_map;
      ImageView imgBackMap = ViewBindings.findChildViewById(rootView, id);
      if (imgBackMap == null) {
        break missingId;
      }

      id = R.id.img_goon;
      ImageView imgGoon = ViewBindings.findChildViewById(rootView, id);
      if (imgGoon == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.img_stop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.layout_bycle;
      LinearLayout layoutBycle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBycle == null) {
        break missingId;
      }

      id = R.id.layout_run;
      LinearLayout layoutRun = ViewBindings.findChildViewById(rootView, id);
      if (layoutRun == null) {
        break missingId;
      }

      id = R.id.layout_sport;
      RelativeLayout layoutSport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSport == null) {
        break missingId;
      }

      id = R.id.layout_timer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.layout_walk;
      LinearLayout layoutWalk = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalk == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The generic lookup casts to MapView here, so a different class under map_view throws
      // ClassCastException rather than reaching the error message below.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_ca;
      // UILabel lookups from here to tv_title require the found views to be UILabel instances.
      UILabel tvCa = ViewBindings.findChildViewById(rootView, id);
      if (tvCa == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      UILabel tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      UILabel tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      UILabel tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_down;
      UILabel tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_sport_stop;
      // Last of the twenty-two lookups. Reaching the constructor call means none returned null.
      TextView viewSportStop = ViewBindings.findChildViewById(rootView, id);
      if (viewSportStop == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. The arguments follow
      // the constructor's parameter order, which must stay aligned because many share the same
      // type.
      return new ActivitySportPrepareBinding((RelativeLayout) rootView, actionBarBack, btnStart,
          checkboxBycle, checkboxRun, checkboxWalk, imgBackMap, imgGoon, imgPause, imgStop,
          layoutBycle, layoutRun, layoutSport, layoutTimer, layoutWalk, mapView, tvCa, tvDistance,
          tvSpeed, tvTime, tvTimeDown, tvTitle, viewSportStop);
    }
    // Converts whichever id stopped the block into its package:id/entry form, for example
    // package:id/tv_time_down if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it propagates out of inflate or bind unless
    // a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
