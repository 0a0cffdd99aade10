/*
 * Gives typed access to the views of the fragment_calendar_health layout, whose root is a
 * LinearLayout. Callers either inflate the layout through inflate, which then calls bind, or pass
 * an already inflated root straight to bind. bind looks up twenty child ids in a fixed order and
 * calls the private constructor only when every one of them is found, so a returned binding never
 * holds a null view. If any id is absent, bind throws instead of returning, and the message names
 * the first id that failed.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class FragmentCalendarHealthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and points at a view under rootView found once by bind;
   * nothing looks it up again, so if that view is later replaced in the hierarchy the field still
   * refers to the old one.
   */
  @NonNull
  public final TextView hrTime;

  @NonNull
  public final ImageView icBo;

  @NonNull
  public final ImageView icBp;

  @NonNull
  public final ImageView icHr;

  @NonNull
  public final ImageView icScoreLogo;

  @NonNull
  public final ImageView icSleep;

  @NonNull
  public final ImageView icSport;

  @NonNull
  public final LinearLayout layoutBo;

  @NonNull
  public final LinearLayout layoutBp;

  @NonNull
  public final LinearLayout layoutHr;

  @NonNull
  public final LinearLayout layoutSleep;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final UILabel sleepHour;

  @NonNull
  public final UILabel sleepMinutes;

  @NonNull
  public final TextView sleepUpdate;

  @NonNull
  public final TextView stepTime;

  @NonNull
  public final UILabel tvBo;

  @NonNull
  public final UILabel tvBp;

  @NonNull
  public final UILabel tvHr;

  @NonNull
  public final UILabel tvStep;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored without
   * checks because bind has already rejected every null lookup.
   */
  private FragmentCalendarHealthBinding(@NonNull LinearLayout rootView, @NonNull TextView hrTime,
      @NonNull ImageView icBo, @NonNull ImageView icBp, @NonNull ImageView icHr,
      @NonNull ImageView icScoreLogo, @NonNull ImageView icSleep, @NonNull ImageView icSport,
      @NonNull LinearLayout layoutBo, @NonNull LinearLayout layoutBp, @NonNull LinearLayout layoutHr,
      @NonNull LinearLayout layoutSleep, @NonNull LinearLayout layoutStep,
      @NonNull UILabel sleepHour, @NonNull UILabel sleepMinutes, @NonNull TextView sleepUpdate,
      @NonNull TextView stepTime, @NonNull UILabel tvBo, @NonNull UILabel tvBp,
      @NonNull UILabel tvHr, @NonNull UILabel tvStep) {
    this.rootView = rootView;
    this.hrTime = hrTime;
    this.icBo = icBo;
    this.icBp = icBp;
    this.icHr = icHr;
    this.icScoreLogo = icScoreLogo;
    this.icSleep = icSleep;
    this.icSport = icSport;
    this.layoutBo = layoutBo;
    this.layoutBp = layoutBp;
    this.layoutHr = layoutHr;
    this.layoutSleep = layoutSleep;
    this.layoutStep = layoutStep;
    this.sleepHour = sleepHour;
    this.sleepMinutes = sleepMinutes;
    this.sleepUpdate = sleepUpdate;
    this.stepTime = stepTime;
    this.tvBo = tvBo;
    this.tvBp = tvBp;
    this.tvHr = tvHr;
    this.tvStep = tvStep;
  }

  /**
   * Overrides the View-typed getRoot of ViewBinding with the concrete LinearLayout type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentCalendarHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentCalendarHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it when building the root's layout params, but
    // attachToRoot stays false: an attached inflate returns the parent rather than the new view,
    // and bind has to receive the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_calendar_health, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same attached result while root still refers to
      // the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that failed; for
      // example, if hr_time is found but ic_bo is not, the block exits with id equal to R.id.ic_bo
      // and none of the later ids are searched.
      id = R.id.hr_time;
      TextView hrTime = ViewBindings.findChildViewById(rootView, id);
      if (hrTime == null) {
        break missingId;
      }

      id = R.id.ic_bo;
      ImageView icBo = ViewBindings.findChildViewById(rootView, id);
      if (icBo == null) {
        break missingId;
      }

      id = R.id.ic_bp;
      ImageView icBp = ViewBindings.findChildViewById(rootView, id);
      if (icBp == null) {
        break missingId;
      }

      id = R.id.ic_hr;
      ImageView icHr = ViewBindings.findChildViewById(rootView, id);
      if (icHr == null) {
        break missingId;
      }

      id = R.id.ic_score_logo;
      ImageView icScoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (icScoreLogo == null) {
        break missingId;
      }

      id = R.id.ic_sleep;
      ImageView icSleep = ViewBindings.findChildViewById(rootView, id);
      if (icSleep == null) {
        break missingId;
      }

      id = R.id.ic_sport;
      ImageView icSport = ViewBindings.findChildViewById(rootView, id);
      if (icSport == null) {
        break missingId;
      }

      id = R.id.layout_bo;
      LinearLayout layoutBo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBo == null) {
        break missingId;
      }

      id = R.id.layout_bp;
      LinearLayout layoutBp = ViewBindings.findChildViewById(rootView, id);
      if (layoutBp == null) {
        break missingId;
      }

      id = R.id.layout_hr;
      LinearLayout layoutHr = ViewBindings.findChildViewById(rootView, id);
      if (layoutHr == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      LinearLayout layoutSleep = ViewBindings.findChildViewById(rootView, id);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.sleep_hour;
      UILabel sleepHour = ViewBindings.findChildViewById(rootView, id);
      if (sleepHour == null) {
        break missingId;
      }

      id = R.id.sleep_minutes;
      UILabel sleepMinutes = ViewBindings.findChildViewById(rootView, id);
      if (sleepMinutes == null) {
        break missingId;
      }

      id = R.id.sleep_update;
      TextView sleepUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sleepUpdate == null) {
        break missingId;
      }

      id = R.id.step_time;
      TextView stepTime = ViewBindings.findChildViewById(rootView, id);
      if (stepTime == null) {
        break missingId;
      }

      id = R.id.tv_bo;
      UILabel tvBo = ViewBindings.findChildViewById(rootView, id);
      if (tvBo == null) {
        break missingId;
      }

      id = R.id.tv_bp;
      UILabel tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      UILabel tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_step;
      UILabel tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast assumes the bound root is a
      // LinearLayout and throws ClassCastException for any other root type.
      return new FragmentCalendarHealthBinding((LinearLayout) rootView, hrTime, icBo, icBp, icHr,
          icScoreLogo, icSleep, icSport, layoutBo, layoutBp, layoutHr, layoutSleep, layoutStep,
          sleepHour, sleepMinutes, sleepUpdate, stepTime, tvBo, tvBp, tvHr, tvStep);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, a layout whose ids don't match these fields fails at bind time rather
    // than on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
