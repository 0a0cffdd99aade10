/*
 * Binds the left-menu item: a selection-line View and a title text view under a LinearLayout root.
 * Both inflate overloads create the tree and route it through bind, which looks up the two
 * children in order. If either lookup returns null, bind throws a NullPointerException naming the
 * first missing id.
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

/**
 *
 * LeftMenu cell
 *
 */
public final class ItemLeftMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View imgSelectLine;

  @NonNull
  public final TextView menuTitle;

  private ItemLeftMenuViewBinding(@NonNull LinearLayout rootView, @NonNull View imgSelectLine,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.imgSelectLine = imgSelectLine;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not the parent, is returned and bound. When
    // attachToParent is true, the parent must be non-null for the explicit addView.
    View root = inflater.inflate(R.layout.item_left_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftMenuViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // img_select_line is checked first. If both children are missing, the error names
      // img_select_line, and menu_title is never looked up.
      id = R.id.img_select_line;
      View imgSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLine == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must be a LinearLayout to satisfy the cast and
      // getRoot's type.
      return new ItemLeftMenuViewBinding((LinearLayout) rootView, imgSelectLine, menuTitle);
    }
    // id holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
