/*
 * Binds the item_comment layout, whose RelativeLayout root is exposed both through getRoot and
 * through the ageText field, plus one child text view. The inflate methods inflate the layout and
 * pass its root to bind, which looks up the single child and throws if it is absent.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ageText;

  @NonNull
  public final TextView itemComment;

  private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ageText,
      @NonNull TextView itemComment) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.itemComment = itemComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that ageText refers to.
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The root itself is the ageText view; a missing child breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout agetext = (RelativeLayout) rootView;

      // item_comment is the only id looked up, so it is the only name the exception below can
      // report.
      id = R.id.item_comment;
      TextView itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }

      return new ItemCommentBinding((RelativeLayout) rootView, agetext, itemComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
