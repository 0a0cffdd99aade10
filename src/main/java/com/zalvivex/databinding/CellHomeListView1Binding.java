/*
 * Binds the cell_home_list_view_1 layout. inflate creates the tree from the resource, and bind
 * fills typed fields for the title, image, line and zanpingluntime views. The root LinearLayout is
 * reachable in two ways, through getRoot and through the public homeListLayout field, because
 * homeListLayout is the root itself rather than a looked-up child. A missing child stops bind with
 * a NullPointerException that names the resource.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.CoverImageView;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class CellHomeListView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel contentTitle;

  @NonNull
  public final LinearLayout homeListLayout;

  @NonNull
  public final CoverImageView imageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView zanpingluntime;

  private CellHomeListView1Binding(@NonNull LinearLayout rootView,
      @NonNull UILabel contentTitle, @NonNull LinearLayout homeListLayout,
      @NonNull CoverImageView imageView, @NonNull View lineView,
      @NonNull TextView zanpingluntime) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.homeListLayout = homeListLayout;
    this.imageView = imageView;
    this.lineView = lineView;
    this.zanpingluntime = zanpingluntime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeListView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeListView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent after inflation, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.cell_home_list_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeListView1Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_title;
      UILabel contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // homeListLayout needs no lookup because findChildViewById searches the root's children and
      // not the root. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout homeListLayout = (LinearLayout) rootView;

      id = R.id.image_view;
      CoverImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_view;
      // lineView is typed as a plain View, so any view class carrying line_view satisfies this
      // check.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.zanpingluntime;
      TextView zanpingluntime = ViewBindings.findChildViewById(rootView, id);
      if (zanpingluntime == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field, so rootView and
      // homeListLayout hold the same object.
      return new CellHomeListView1Binding((LinearLayout) rootView, contentTitle, homeListLayout,
          imageView, lineView, zanpingluntime);
    }
    // The id still holds the last lookup that was tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
