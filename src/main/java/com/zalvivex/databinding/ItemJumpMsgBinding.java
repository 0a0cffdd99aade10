/*
 * Binds the jump-message item, whose whole layout is a single TextView. That view is both the root
 * and the ageText field. inflate builds it and passes it to bind, which checks for null and casts,
 * with no child lookups.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvivex.R;

/**
 *
 * JumpMsg cell
 *
 */
public final class ItemJumpMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ageText;

  private ItemJumpMsgBinding(@NonNull TextView rootView, @NonNull TextView ageText) {
    this.rootView = rootView;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJumpMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJumpMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the TextView itself. Attaching with addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_jump_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJumpMsgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ageText and the root are the same object, so text set through either shows in the one view.
    TextView ageText = (TextView) rootView;

    // The root must be a TextView; any other type throws ClassCastException at these casts.
    return new ItemJumpMsgBinding((TextView) rootView, ageText);
  }
}
