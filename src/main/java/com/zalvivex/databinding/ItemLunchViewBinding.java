/*
 * Binds the item_lunch_view layout, whose root is a LinearLayout, to two fields: an RCImageView
 * and a plain ImageView. The inflate overloads create the tree and hand it to bind, while bind can
 * also wrap a tree built elsewhere. Each child is found once, at bind time, and kept in a final
 * field.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ItemLunchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView imgAppIcon;

  @NonNull
  public final ImageView imgBackground;

  private ItemLunchViewBinding(@NonNull LinearLayout rootView, @NonNull RCImageView imgAppIcon,
      @NonNull ImageView imgBackground) {
    this.rootView = rootView;
    this.imgAppIcon = imgAppIcon;
    this.imgBackground = imgBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLunchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params and never for attaching. A null parent is allowed
   * only while attachToParent stays false, since the addView call below dereferences it.
   */
  @NonNull
  public static ItemLunchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lunch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLunchViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order, img_app_icon then img_background, so if both are missing the
    // error names img_app_icon.
    missingId: {
      id = R.id.img_app_icon;
      RCImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after both lookups succeed.
      return new ItemLunchViewBinding((LinearLayout) rootView, imgAppIcon, imgBackground);
    }
    // getResourceName turns the failing id, still held in id, into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
