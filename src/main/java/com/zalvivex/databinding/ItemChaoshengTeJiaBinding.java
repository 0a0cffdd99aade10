/*
 * Holds typed references to the icon, list, subtitle and title views of the item_chaosheng_te_jia
 * layout under a LinearLayout root. The two inflate methods inflate that layout and pass it to
 * bind, which can also be called on an existing view. bind checks the four children in order and
 * throws on the first one that is absent, so a returned instance has all four.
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

public final class ItemChaoshengTeJiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final RecyclerView chaoshengItemList;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UILabel tvTitle;

  private ItemChaoshengTeJiaBinding(@NonNull LinearLayout rootView,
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
  public static ItemChaoshengTeJiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaoshengTeJiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps one path for both flag values: the root is
    // always inflated detached and attached afterwards only when asked.
    View root = inflater.inflate(R.layout.item_chaosheng_te_jia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so an absent child throws while the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemChaoshengTeJiaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.activity_icon;
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.chaosheng_item_list;
      // The RecyclerView local type means the layout must hold a RecyclerView under
      // chaosheng_item_list, while ItemChaoshengMiaoshaBinding expects a GridView under the same
      // id name; a mismatch throws ClassCastException here.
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

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ItemChaoshengTeJiaBinding((LinearLayout) rootView, activityIcon, chaoshengItemList,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
