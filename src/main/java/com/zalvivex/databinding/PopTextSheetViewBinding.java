/*
 * Binds the pop_text_sheet_view layout to a close ImageView, a content TextView and a UILabel
 * title. Both inflate methods route through bind, which finds the three ids in order and returns a
 * holder or throws a NullPointerException naming the first missing one.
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

public final class PopTextSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final UILabel tvTitle;

  private PopTextSheetViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView tvContent, @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the returned view is the layout root that bind casts. Attaching
    // is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_text_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextSheetViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is btn_close, tv_content, tv_title; a break leaves id at the failed lookup and skips
    // the rest.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, else ClassCastException after
      // all three lookups pass.
      return new PopTextSheetViewBinding((LinearLayout) rootView, btnClose, tvContent, tvTitle);
    }
    // For example, if tv_title alone is missing, the first two lookups pass, id ends at
    // R.id.tv_title, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
