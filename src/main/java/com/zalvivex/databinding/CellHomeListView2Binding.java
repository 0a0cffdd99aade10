/*
 * Binds the cell_home_list_view_2 layout, which carries three cover images instead of one. inflate
 * builds the tree and bind resolves the title, the three images, the line and zanpingluntime by
 * id. homeListLayout is the root LinearLayout itself, so it shares its object with getRoot. The
 * first child whose id is absent makes bind throw a NullPointerException naming that resource, and
 * no binding is created.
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

public final class CellHomeListView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel contentTitle;

  @NonNull
  public final LinearLayout homeListLayout;

  @NonNull
  public final CoverImageView imageView0;

  @NonNull
  public final CoverImageView imageView1;

  @NonNull
  public final CoverImageView imageView2;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView zanpingluntime;

  private CellHomeListView2Binding(@NonNull LinearLayout rootView,
      @NonNull UILabel contentTitle, @NonNull LinearLayout homeListLayout,
      @NonNull CoverImageView imageView0, @NonNull CoverImageView imageView1,
      @NonNull CoverImageView imageView2, @NonNull View lineView,
      @NonNull TextView zanpingluntime) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.homeListLayout = homeListLayout;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.lineView = lineView;
    this.zanpingluntime = zanpingluntime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeListView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params only. The root is added to
    // parent only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_home_list_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeListView2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_title;
      UILabel contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because the child search does
      // not cover the root view. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout homeListLayout = (LinearLayout) rootView;

      // The three image slots are checked in index order 0, 1, 2. If only image_view_2 is missing,
      // the first two lookups succeed and the exception names image_view_2.
      id = R.id.image_view_0;
      CoverImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.image_view_1;
      CoverImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_2;
      CoverImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line_view;
      // line_view is accepted as any View subclass, so only its presence is checked.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.zanpingluntime;
      TextView zanpingluntime = ViewBindings.findChildViewById(rootView, id);
      if (zanpingluntime == null) {
        break missingId;
      }

      // The constructor receives the images in index order, matching imageView0 to imageView2.
      return new CellHomeListView2Binding((LinearLayout) rootView, contentTitle, homeListLayout,
          imageView0, imageView1, imageView2, lineView, zanpingluntime);
    }
    // id holds the last lookup attempted, which is the missing one, so the message names exactly
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
