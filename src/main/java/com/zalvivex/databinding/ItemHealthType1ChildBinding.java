/*
 * Binds the HealthType1 child item: two text views and a plain View, all found under a
 * RelativeLayout root. Callers get the binding from inflate, which creates the tree and forwards
 * it, or from bind on an existing tree. In both cases the three lookups must all succeed, or bind
 * throws a NullPointerException naming the first id it could not find.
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

/**
 *
 * HealthType1 child cell
 *
 */
public final class ItemHealthType1ChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addHealthType;

  @NonNull
  public final View devide;

  @NonNull
  public final TextView typeName;

  private ItemHealthType1ChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addHealthType, @NonNull View devide, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.addHealthType = addHealthType;
    this.devide = devide;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthType1ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthType1ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root comes back, not the parent. When attachToParent
    // is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_health_type1_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthType1ChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in the order add_health_type, devide, type_name. If the first two exist
      // and type_name does not, the exception names type_name.
      id = R.id.add_health_type;
      TextView addHealthType = ViewBindings.findChildViewById(rootView, id);
      if (addHealthType == null) {
        break missingId;
      }

      id = R.id.devide;
      View devide = ViewBindings.findChildViewById(rootView, id);
      if (devide == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the getRoot return type; a layout with any
      // other top-level type throws ClassCastException.
      return new ItemHealthType1ChildBinding((RelativeLayout) rootView, addHealthType, devide,
          typeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
