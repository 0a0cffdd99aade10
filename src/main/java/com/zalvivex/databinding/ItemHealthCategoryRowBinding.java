/*
 * Inflates the item_health_category_row layout and binds its root LinearLayout to five children:
 * addHealthType, imgRightIcon, layoutRight, typeIcon and typeName. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves the IDs in that order and
 * constructs the immutable object only when none is missing.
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

public final class ItemHealthCategoryRowBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is a different object from layoutRight, which is
   * found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addHealthType;

  @NonNull
  public final ImageView imgRightIcon;

  /**
   * A nested LinearLayout found by R.id.layout_right, not the root; both fields share a type but
   * refer to separate views.
   */
  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final UILabel typeName;

  private ItemHealthCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addHealthType, @NonNull ImageView imgRightIcon,
      @NonNull LinearLayout layoutRight, @NonNull ImageView typeIcon, @NonNull UILabel typeName) {
    this.rootView = rootView;
    this.addHealthType = addHealthType;
    this.imgRightIcon = imgRightIcon;
    this.layoutRight = layoutRight;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is explicit, and a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_health_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCategoryRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // id tracks the lookup in progress so that a break reports the right view. For example, if
    // type_icon is absent, id is R.id.type_icon and type_name is not searched.
    missingId: {
      id = R.id.add_health_type;
      TextView addHealthType = ViewBindings.findChildViewById(rootView, id);
      if (addHealthType == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      ImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, so a view of another class under this ID does not fit this
      // field.
      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_name;
      UILabel typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires a LinearLayout root.
      return new ItemHealthCategoryRowBinding((LinearLayout) rootView, addHealthType, imgRightIcon,
          layoutRight, typeIcon, typeName);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
