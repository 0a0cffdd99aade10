/*
 * Binds the pop_modal_view layout to typed fields for its cancel Button, content TextView and
 * UILabel title. Both inflate methods pass their result to bind. bind finds each child by id in
 * turn and either returns a holder with every field set or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

/**
 * The constructor is private, so bind is the only way to get an instance. The lookups in bind are
 * what make each NonNull field hold.
 */
public final class PopModalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final UILabel titleView;

  private PopModalViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView contentView, @NonNull UILabel titleView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, which is what
    // bind must receive; a non-null parent still supplies the layout params. When attachToParent
    // is true the view is added by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.pop_modal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModalViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's value, so the
    // return is skipped and no later id is tried.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.title_view;
      UILabel titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new PopModalViewBinding((LinearLayout) rootView, btnCancel, contentView, titleView);
    }
    // Worked case: btn_cancel is found but content_view is not, so id is R.id.content_view and the
    // message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
