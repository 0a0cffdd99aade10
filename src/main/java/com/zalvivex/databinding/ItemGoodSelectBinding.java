/*
 * Inflates the item_good_select layout and binds its RelativeLayout root, two looked-up TextViews
 * and an ageText reference that is the root itself. Both inflate overloads end in bind, which
 * casts the root, finds select_title and tips_name by ID and then calls the private constructor.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemGoodSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout ageText;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final TextView tipsName;

  private ItemGoodSelectBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ageText,
      @NonNull TextView selectTitle, @NonNull TextView tipsName) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.selectTitle = selectTitle;
    this.tipsName = tipsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_good_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // No ID lookup, so id is not yet set here. The cast throws ClassCastException for a root
      // that is not a RelativeLayout, before any child is checked.
      RelativeLayout ageText = (RelativeLayout) rootView;

      // Assigned before the first break, so the exception path below always sees a defined id.
      id = R.id.select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.tips_name;
      TextView tipsName = ViewBindings.findChildViewById(rootView, id);
      if (tipsName == null) {
        break missingId;
      }

      // Reached with both TextViews found; the root fills both the rootView and ageText slots.
      return new ItemGoodSelectBinding((RelativeLayout) rootView, ageText, selectTitle, tipsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
