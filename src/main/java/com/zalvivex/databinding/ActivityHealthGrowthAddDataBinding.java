/*
 * Holds typed references to nine views of the activity_health_growth_add_data layout under its
 * root LinearLayout: three LinearLayout rows, three UILabel titles, two TextViews and one
 * EditText. Both inflate overloads inflate the layout and pass its root to bind. bind checks the
 * nine IDs in order and builds the object only when all are found; otherwise it throws, naming the
 * first absent ID.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityHealthGrowthAddDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final LinearLayout layoutValueText;

  @NonNull
  public final LinearLayout layoutValueTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final UILabel tvStartTitle;

  @NonNull
  public final UILabel tvTextTitle;

  /**
   * The only editable view in this binding; if the layout declares tv_text_value on a view that is
   * not an EditText, bind fails with a cast error instead of the missing-view message.
   */
  @NonNull
  public final EditText tvTextValue;

  @NonNull
  public final UILabel tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Private, so instances come only from bind, with every reference already checked non-null.
   */
  private ActivityHealthGrowthAddDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutStart, @NonNull LinearLayout layoutValueText,
      @NonNull LinearLayout layoutValueTime, @NonNull TextView tvStartTime,
      @NonNull UILabel tvStartTitle, @NonNull UILabel tvTextTitle, @NonNull EditText tvTextValue,
      @NonNull UILabel tvTimeTitle, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.layoutStart = layoutStart;
    this.layoutValueText = layoutValueText;
    this.layoutValueTime = layoutValueTime;
    this.tvStartTime = tvStartTime;
    this.tvStartTitle = tvStartTitle;
    this.tvTextTitle = tvTextTitle;
    this.tvTextValue = tvTextValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthGrowthAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthGrowthAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so the layout params fit it, then adds the
    // root itself only when attachToParent is true; that case needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_health_growth_add_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthGrowthAddDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each ID is written to id before its lookup, so a break leaves the failing ID there. With
    // layout_start present and layout_value_text absent, layout_value_text is the one reported.
    missingId: {
      id = R.id.layout_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_value_text;
      LinearLayout layoutValueText = ViewBindings.findChildViewById(rootView, id);
      if (layoutValueText == null) {
        break missingId;
      }

      id = R.id.layout_value_time;
      LinearLayout layoutValueTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutValueTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_title;
      UILabel tvStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      UILabel tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_value;
      EditText tvTextValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTextValue == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      UILabel tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityHealthGrowthAddDataBinding((LinearLayout) rootView, layoutStart,
          layoutValueText, layoutValueTime, tvStartTime, tvStartTitle, tvTextTitle, tvTextValue,
          tvTimeTitle, tvTimeValue);
    }
    // Resolves the numeric ID to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
