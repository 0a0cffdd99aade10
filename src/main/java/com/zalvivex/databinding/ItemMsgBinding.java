/*
 * Binds the item_msg layout, whose root is a RelativeLayout. That root also appears as the field
 * ageText, and five children are found by id. The inflate overloads create the tree and pass it to
 * bind, and bind can also take an existing tree. bind casts the root first and then looks up each
 * child in a fixed order. It returns a binding only when all five are found, so getRoot and
 * ageText always return the same object.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ageText is the same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout ageText;

  @NonNull
  public final TextView itemMsgContent;

  @NonNull
  public final TextView itemMsgTime;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgTitle;

  /**
   * redView is typed as a plain View, so any view type with the red_view id satisfies the lookup.
   */
  @NonNull
  public final View redView;

  private ItemMsgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ageText,
      @NonNull TextView itemMsgContent, @NonNull TextView itemMsgTime, @NonNull ImageView msgIcon,
      @NonNull TextView msgTitle, @NonNull View redView) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.itemMsgContent = itemMsgContent;
    this.itemMsgTime = itemMsgTime;
    this.msgIcon = msgIcon;
    this.msgTitle = msgTitle;
    this.redView = redView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the root is what comes back. The parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root view itself is exposed as ageText.
      RelativeLayout ageText = (RelativeLayout) rootView;

      // The remaining lookups run item_msg_content, item_msg_time, msg_icon, msg_title, red_view,
      // and the first one absent is the one reported.
      id = R.id.item_msg_content;
      TextView itemMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgContent == null) {
        break missingId;
      }

      id = R.id.item_msg_time;
      TextView itemMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemMsgTime == null) {
        break missingId;
      }

      id = R.id.msg_icon;
      ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.red_view;
      View redView = ViewBindings.findChildViewById(rootView, id);
      if (redView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. It cannot fail here, because the
      // same cast already succeeded for ageText.
      return new ItemMsgBinding((RelativeLayout) rootView, ageText, itemMsgContent, itemMsgTime,
          msgIcon, msgTitle, redView);
    }
    // id is never read before its first assignment on this path, because the root cast above
    // throws rather than breaking. The message therefore always names one of the five child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
