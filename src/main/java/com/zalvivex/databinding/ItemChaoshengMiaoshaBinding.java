/*
 * Holds typed references to the grid, subtitle and title views of the item_chaosheng_miaosha
 * layout under a LinearLayout root. Both inflate methods inflate that layout and pass it to bind,
 * and bind also accepts an existing view. bind resolves each child in a fixed order and stops at
 * the first one that is absent, so a returned instance has all three views.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemChaoshengMiaoshaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView chaoshengItemList;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UILabel tvTitle;

  private ItemChaoshengMiaoshaBinding(@NonNull LinearLayout rootView,
      @NonNull GridView chaoshengItemList, @NonNull TextView tvSubtitle, @NonNull UILabel tvTitle) {
    this.rootView = rootView;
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
  public static ItemChaoshengMiaoshaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaoshengMiaoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the attachToParent check so
    // that bind always receives the detached root.
    View root = inflater.inflate(R.layout.item_chaosheng_miaosha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChaoshengMiaoshaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.chaosheng_item_list;
      // Assigning the lookup to a GridView local casts it at runtime, so a different view class
      // under chaosheng_item_list fails with ClassCastException rather than the missing-view
      // message; ItemChaoshengTeJiaBinding expects a RecyclerView under the same id name.
      GridView chaoshengItemList = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemChaoshengMiaoshaBinding((LinearLayout) rootView, chaoshengItemList, tvSubtitle,
          tvTitle);
    }
    // Only the first absent id in lookup order is reported; if tv_subtitle and tv_title were both
    // absent, the message would name tv_subtitle, as a name of the form package:id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
