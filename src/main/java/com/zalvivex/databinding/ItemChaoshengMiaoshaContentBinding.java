/*
 * Holds typed references to the eight views of the item_chaosheng_miaosha_content layout: three
 * text views group_ms_h, group_ms_m and group_ms_s, the layout_ms container, two RecyclerViews, a
 * subtitle and a title. The inflate methods inflate the layout and hand the root to bind, and
 * callers holding an inflated view can call bind directly. bind resolves the children one by one,
 * and the first that is absent aborts construction with an exception naming its id. Every field of
 * an instance therefore refers to a view that exists.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemChaoshengMiaoshaContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupMsH;

  @NonNull
  public final TextView groupMsM;

  @NonNull
  public final TextView groupMsS;

  @NonNull
  public final LinearLayout layoutMs;

  @NonNull
  public final RecyclerView listHeaderView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UILabel tvTitle;

  private ItemChaoshengMiaoshaContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupMsH, @NonNull TextView groupMsM, @NonNull TextView groupMsS,
      @NonNull LinearLayout layoutMs, @NonNull RecyclerView listHeaderView,
      @NonNull RecyclerView listView, @NonNull TextView tvSubtitle, @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.groupMsH = groupMsH;
    this.groupMsM = groupMsM;
    this.groupMsS = groupMsS;
    this.layoutMs = layoutMs;
    this.listHeaderView = listHeaderView;
    this.listView = listView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaoshengMiaoshaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaoshengMiaoshaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params while
    // keeping attachment under the caller's flag.
    View root = inflater.inflate(R.layout.item_chaosheng_miaosha_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaoshengMiaoshaContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in the order the views are declared, and id always holds the one being
      // searched, so after a break it identifies exactly the view that was absent.
      id = R.id.group_ms_h;
      TextView groupMsH = ViewBindings.findChildViewById(rootView, id);
      if (groupMsH == null) {
        break missingId;
      }

      id = R.id.group_ms_m;
      TextView groupMsM = ViewBindings.findChildViewById(rootView, id);
      if (groupMsM == null) {
        break missingId;
      }

      id = R.id.group_ms_s;
      TextView groupMsS = ViewBindings.findChildViewById(rootView, id);
      if (groupMsS == null) {
        break missingId;
      }

      id = R.id.layout_ms;
      LinearLayout layoutMs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMs == null) {
        break missingId;
      }

      id = R.id.list_header_view;
      // The two lists are told apart only by their ids, list_header_view and list_view; because
      // both fields have the same type, exchanging the ids in the layout would swap which list
      // each field holds without any error.
      RecyclerView listHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderView == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      // The root is cast last, after all eight children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemChaoshengMiaoshaContentBinding((LinearLayout) rootView, groupMsH, groupMsM,
          groupMsS, layoutMs, listHeaderView, listView, tvSubtitle, tvTitle);
    }
    // Reached only through a break, so id is always one of the eight ids above and never left
    // unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
