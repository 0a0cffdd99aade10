/*
 * Wraps the root LinearLayout of the activity_health_calendar layout together with typed
 * references to 26 of its descendant views, so callers reach them as fields instead of looking
 * them up by ID. Both inflate overloads inflate the layout and hand the root to bind. bind looks
 * up each required ID in a fixed order and either builds the object or throws, naming the first ID
 * it could not find. The constructor is private, so every instance has all fields set to non-null
 * views found under one root, and nothing changes after construction.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHealthCalendarBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; it must be a LinearLayout because
   * bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are public and final so screens can read and configure the views directly;
   * each one is the result of a successful lookup in bind and is never null.
   */
  @NonNull
  public final CalendarView calendar;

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
  public final LinearLayout layoutHealth;

  @NonNull
  public final LinearLayout layoutHr;

  @NonNull
  public final LinearLayout layoutSleep;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recordListView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * sleepHour, sleepMinutes and the tv fields are typed as UILabel, so the layout must declare
   * those IDs with that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException rather than the missing-view message.
   */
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

  @NonNull
  public final RCRelativeLayout viewScore;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the arguments
   * are stored unchanged in the matching fields.
   */
  private ActivityHealthCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendar, @NonNull TextView hrTime, @NonNull ImageView icBo,
      @NonNull ImageView icBp, @NonNull ImageView icHr, @NonNull ImageView icScoreLogo,
      @NonNull ImageView icSleep, @NonNull ImageView icSport, @NonNull LinearLayout layoutBo,
      @NonNull LinearLayout layoutBp, @NonNull LinearLayout layoutHealth,
      @NonNull LinearLayout layoutHr, @NonNull LinearLayout layoutSleep,
      @NonNull LinearLayout layoutStep, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recordListView, @NonNull NestedScrollView scrollView,
      @NonNull UILabel sleepHour, @NonNull UILabel sleepMinutes, @NonNull TextView sleepUpdate,
      @NonNull TextView stepTime, @NonNull UILabel tvBo, @NonNull UILabel tvBp,
      @NonNull UILabel tvHr, @NonNull UILabel tvStep, @NonNull RCRelativeLayout viewScore) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.hrTime = hrTime;
    this.icBo = icBo;
    this.icBp = icBp;
    this.icHr = icHr;
    this.icScoreLogo = icScoreLogo;
    this.icSleep = icSleep;
    this.icSport = icSport;
    this.layoutBo = layoutBo;
    this.layoutBp = layoutBp;
    this.layoutHealth = layoutHealth;
    this.layoutHr = layoutHr;
    this.layoutSleep = layoutSleep;
    this.layoutStep = layoutStep;
    this.magicIndicator = magicIndicator;
    this.recordListView = recordListView;
    this.scrollView = scrollView;
    this.sleepHour = sleepHour;
    this.sleepMinutes = sleepMinutes;
    this.sleepUpdate = sleepUpdate;
    this.stepTime = stepTime;
    this.tvBo = tvBo;
    this.tvBp = tvBp;
    this.tvHr = tvHr;
    this.tvStep = tvStep;
    this.viewScore = viewScore;
  }

  /**
   * Satisfies ViewBinding by returning the same root passed to the constructor, the view that all
   * the fields lie under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For content with no parent yet: it calls the three-argument overload with a null parent and no
   * attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityHealthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, since the method calls
   * addView on it.
   */
  @NonNull
  public static ActivityHealthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is left off, so the inflater can still build layout
    // params suited to that parent; the root is added explicitly below only when asked.
    View root = inflater.inflate(R.layout.activity_health_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through bind, so a layout missing a required ID fails right after
    // inflation, even when the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Also usable on a hierarchy inflated elsewhere, as long as its root is a LinearLayout
   * containing all 26 IDs below.
   */
  @NonNull
  public static ActivityHealthCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so after a break, id still holds the one that
    // failed. For example, if both hr_time and tv_bo are absent, hr_time is reported because it is
    // checked first.
    missingId: {
      id = R.id.calendar;
      // ViewBindings.findChildViewById looks for the ID among the views under rootView and returns
      // null when none matches; the result type is taken from the local variable.
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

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

      id = R.id.layout_health;
      LinearLayout layoutHealth = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealth == null) {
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.record_listView;
      RecyclerView recordListView = ViewBindings.findChildViewById(rootView, id);
      if (recordListView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.view_score;
      RCRelativeLayout viewScore = ViewBindings.findChildViewById(rootView, id);
      if (viewScore == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast throws a ClassCastException if the
      // root is some other view type.
      return new ActivityHealthCalendarBinding((LinearLayout) rootView, calendar, hrTime, icBo,
          icBp, icHr, icScoreLogo, icSleep, icSport, layoutBo, layoutBp, layoutHealth, layoutHr,
          layoutSleep, layoutStep, magicIndicator, recordListView, scrollView, sleepHour,
          sleepMinutes, sleepUpdate, stepTime, tvBo, tvBp, tvHr, tvStep, viewScore);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
