/*
 * Binds the cell_home_list_view layout, a single-image cell that also has a tv_content text view.
 * inflate creates the tree and hands it to bind, which resolves each child by id in field order.
 * The root LinearLayout doubles as homeListLayout. Either every child is found and a binding is
 * returned, or a NullPointerException names the first missing id.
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

public final class CellHomeListViewBinding implements ViewBinding {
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
  public final TextView tvContent;

  @NonNull
  public final TextView zanpingluntime;

  private CellHomeListViewBinding(@NonNull LinearLayout rootView,
      @NonNull UILabel contentTitle, @NonNull LinearLayout homeListLayout,
      @NonNull CoverImageView imageView, @NonNull View lineView, @NonNull TextView tvContent,
      @NonNull TextView zanpingluntime) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.homeListLayout = homeListLayout;
    this.imageView = imageView;
    this.lineView = lineView;
    this.tvContent = tvContent;
    this.zanpingluntime = zanpingluntime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHomeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHomeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching happens in the next step, and
    // only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_home_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHomeListViewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_title;
      UILabel contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The root is reused as homeListLayout without a lookup, since the child search skips the
      // root. This cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout homeListLayout = (LinearLayout) rootView;

      id = R.id.image_view;
      CoverImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_view;
      // lineView is accepted as any View, so only the presence of line_view is enforced.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // tv_content is checked after line_view and before zanpingluntime. If both tv_content and
      // zanpingluntime are missing, the message names tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.zanpingluntime;
      TextView zanpingluntime = ViewBindings.findChildViewById(rootView, id);
      if (zanpingluntime == null) {
        break missingId;
      }

      // rootView and homeListLayout receive the same object, so getRoot and homeListLayout return
      // one view.
      return new CellHomeListViewBinding((LinearLayout) rootView, contentTitle, homeListLayout,
          imageView, lineView, tvContent, zanpingluntime);
    }
    // The resource name comes from the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
