/*
 * Binds the item_recommend_view layout: a LinearLayout root with one RCImageView and three
 * TextView children, each found by id. Its fields, ids and checks are the same as
 * ItemRecommendListBinding's; it reads a different layout resource. inflate creates the tree and
 * defers to bind, which returns a full binding or throws for the first id it cannot find.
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

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemRecommendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id img_header is shared with ItemRecommendListBinding, and each bind searches only the
   * root it is given, so the two bindings do not interfere.
   */
  @NonNull
  public final RCImageView imgHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendViewBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView imgHeader, @NonNull TextView tvAmount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies LayoutParams for the root; the attach itself happens only in the
    // check below.
    View root = inflater.inflate(R.layout.item_recommend_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The lookups run in the order img_header, tv_amount, tv_time, tv_title, which decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.img_header;
      RCImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null; the root cast can still
      // throw ClassCastException for a root that is not a LinearLayout.
      return new ItemRecommendViewBinding((LinearLayout) rootView, imgHeader, tvAmount, tvTime,
          tvTitle);
    }
    // If only tv_title were absent, the first three checks would pass, id would hold
    // R.id.tv_title, and the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
