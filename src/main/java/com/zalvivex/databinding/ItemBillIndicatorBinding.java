/*
 * Binds the item_bill_indicator layout, whose RelativeLayout root doubles as indicatorLayout, to a
 * text view and a line view found by id. inflate creates the tree, attaches it only on request,
 * and delegates to bind. bind throws with the resource name of the first of the two children it
 * cannot find.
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

public final class ItemBillIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root in bind rather than by an id lookup. It is always the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout indicatorLayout;

  @NonNull
  public final TextView indicatorText;

  /**
   * Held as a plain View, since only View behaviour is exposed for it.
   */
  @NonNull
  public final View lineView;

  private ItemBillIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout indicatorLayout, @NonNull TextView indicatorText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.indicatorText = indicatorText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and has no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind casts to
    // RelativeLayout. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    RelativeLayout indicatorLayout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.indicator_text;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new ItemBillIndicatorBinding((RelativeLayout) rootView, indicatorLayout, indicatorText,
          lineView);
    }
    // If indicator_text is found but line_view is not, id was last set to R.id.line_view, and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
