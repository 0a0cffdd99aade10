/*
 * Gives typed access to the four children of the item_chaosheng_group layout, rooted at a
 * LinearLayout. These are an icon, a nested RecyclerView, a subtitle text view and a title label.
 * inflate builds the tree, adds it to a parent only when asked, and hands it to bind. bind
 * resolves the children by id in order and throws NullPointerException naming the first missing
 * one. No adapter or layout manager is set on the RecyclerView here, so the caller must configure
 * it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemChaoshengGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  /**
   * This is a nested list inside the item. Only the reference is held, and the binding does not
   * configure it.
   */
  @NonNull
  public final RecyclerView chaoshengItemList;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UILabel tvTitle;

  /**
   * The constructor is private. bind passes the cast root followed by the four found children in
   * declaration order.
   */
  private ItemChaoshengGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityIcon, @NonNull RecyclerView chaoshengItemList,
      @NonNull TextView tvSubtitle, @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.chaoshengItemList = chaoshengItemList;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaoshengGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaoshengGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root rather than the parent.
    // Attaching is done separately, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chaosheng_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaoshengGroupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_icon;
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.chaosheng_item_list;
      RecyclerView chaoshengItemList = ViewBindings.findChildViewById(rootView, id);
      if (chaoshengItemList == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ItemChaoshengGroupBinding((LinearLayout) rootView, activityIcon, chaoshengItemList,
          tvSubtitle, tvTitle);
    }
    // Names the id whose lookup failed. For a layout missing chaosheng_item_list, activity_icon
    // was found first, so chaosheng_item_list is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
