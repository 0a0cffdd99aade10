/*
 * Gives typed access to the activity_do_health_assessment layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes the root to bind. bind resolves seven child views by id and
 * gives them, with the root, to the private constructor. Binding is all-or-nothing: the first id
 * that cannot be found is reported in a NullPointerException, and no instance is built.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityDoHealthAssessmentBinding implements ViewBinding {
  /**
   * RelativeLayout rather than LinearLayout, so bind's cast and getRoot's return type both differ
   * from the sibling bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLast;

  @NonNull
  public final ImageView btnLastImg;

  @NonNull
  public final Button btnNext;

  /**
   * The id progress_bar also appears in other layouts as a ColorArcProgressBar; here the lookup
   * casts to ProgressBar, so this layout's view must be one.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final RecyclerView questionOptions;

  @NonNull
  public final UILabel questionTitle;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null.
   */
  private ActivityDoHealthAssessmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLast, @NonNull ImageView btnLastImg, @NonNull Button btnNext,
      @NonNull ProgressBar progressBar, @NonNull TextView progressValue,
      @NonNull RecyclerView questionOptions, @NonNull UILabel questionTitle) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnLastImg = btnLastImg;
    this.btnNext = btnNext;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.questionOptions = questionOptions;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, so bind receives the
    // RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_do_health_assessment, parent, false);
    // Requires a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoHealthAssessmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block on any null skips the constructor and lands on the exception
    // below.
    missingId: {
      // If btn_last exists but btn_last_img does not, the second lookup breaks with id equal to
      // R.id.btn_last_img, and btn_next onward are never searched.
      id = R.id.btn_last;
      LinearLayout btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_last_img;
      ImageView btnLastImg = ViewBindings.findChildViewById(rootView, id);
      if (btnLastImg == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.question_options;
      RecyclerView questionOptions = ViewBindings.findChildViewById(rootView, id);
      if (questionOptions == null) {
        break missingId;
      }

      id = R.id.question_title;
      UILabel questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout, even though every
      // child was found.
      return new ActivityDoHealthAssessmentBinding((RelativeLayout) rootView, btnLast, btnLastImg,
          btnNext, progressBar, progressValue, questionOptions, questionTitle);
    }
    // id is the first resource whose lookup returned null; its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
