/*
 * Maps the view_listview_cell layout, a LinearLayout root, onto seven typed fields: a text label,
 * a detail label, an indicator image, a ListViewCellImageView, a line view, an accessory
 * RelativeLayout and a title LinearLayout. inflate creates the views and bind resolves all seven
 * ids one after another, stopping at the first missing one and throwing. Since the constructor is
 * private and only bind calls it, every instance has all seven references set.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ListViewCellImageView;
import com.zalvivex.R;

public final class ViewListviewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout idAccessoryView;

  @NonNull
  public final TextView idDetailLabel;

  @NonNull
  public final ImageView idIndicatorView;

  /**
   * Typed as plain View, so any widget class carrying id_lineView is accepted.
   */
  @NonNull
  public final View idLineView;

  @NonNull
  public final TextView idTextLabel;

  @NonNull
  public final ListViewCellImageView imgImgView;

  @NonNull
  public final LinearLayout layoutTitleContent;

  private ViewListviewCellBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout idAccessoryView, @NonNull TextView idDetailLabel,
      @NonNull ImageView idIndicatorView, @NonNull View idLineView, @NonNull TextView idTextLabel,
      @NonNull ListViewCellImageView imgImgView, @NonNull LinearLayout layoutTitleContent) {
    this.rootView = rootView;
    this.idAccessoryView = idAccessoryView;
    this.idDetailLabel = idDetailLabel;
    this.idIndicatorView = idIndicatorView;
    this.idLineView = idLineView;
    this.idTextLabel = idTextLabel;
    this.imgImgView = imgImgView;
    this.layoutTitleContent = layoutTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListviewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListviewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false yields a root with layout params built for that
    // parent but not yet added to it.
    View root = inflater.inflate(R.layout.view_listview_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListviewCellBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups follow alphabetical field order, id_accessoryView through
    // layout_title_content; when several ids are absent, the exception names the earliest in this
    // sequence.
    missingId: {
      id = R.id.id_accessoryView;
      RelativeLayout idAccessoryView = ViewBindings.findChildViewById(rootView, id);
      if (idAccessoryView == null) {
        break missingId;
      }

      id = R.id.id_detailLabel;
      TextView idDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (idDetailLabel == null) {
        break missingId;
      }

      id = R.id.id_indicatorView;
      ImageView idIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (idIndicatorView == null) {
        break missingId;
      }

      id = R.id.id_lineView;
      View idLineView = ViewBindings.findChildViewById(rootView, id);
      if (idLineView == null) {
        break missingId;
      }

      id = R.id.id_textLabel;
      TextView idTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (idTextLabel == null) {
        break missingId;
      }

      id = R.id.img_imgView;
      // ListViewCellImageView is the expected class; a different view under img_imgView fails with
      // ClassCastException at this assignment.
      ListViewCellImageView imgImgView = ViewBindings.findChildViewById(rootView, id);
      if (imgImgView == null) {
        break missingId;
      }

      id = R.id.layout_title_content;
      LinearLayout layoutTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; it is kept separately
      // from layoutTitleContent, which was searched for among the children.
      return new ViewListviewCellBinding((LinearLayout) rootView, idAccessoryView, idDetailLabel,
          idIndicatorView, idLineView, idTextLabel, imgImgView, layoutTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
