/*
 * Binds the item_age layout, whose root is itself a TextView, so the binding's one field and
 * getRoot refer to the same view and bind does no child lookup.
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

public final class ItemAgeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView ageText;

  private ItemAgeBinding(@NonNull TextView rootView, @NonNull TextView ageText) {
    this.rootView = rootView;
    this.ageText = ageText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that stops a binding from
    // holding null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a TextView or this cast throws ClassCastException.
    TextView ageText = (TextView) rootView;

    return new ItemAgeBinding((TextView) rootView, ageText);
  }
}
