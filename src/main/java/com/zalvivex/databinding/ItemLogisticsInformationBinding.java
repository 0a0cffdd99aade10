/*
 * Gives typed access to the four child views of the item_logistics_information layout, so callers
 * avoid repeated id lookups. Both inflate overloads build the tree and then pass it to bind.
 * Callers that already hold an inflated tree can call bind directly. bind finds each child once
 * and stores it in a final field, so the fields stay fixed for the binding's life and getRoot
 * returns the same LinearLayout each time.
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

public final class ItemLogisticsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView expressInfo;

  @NonNull
  public final UILabel expressTitle;

  @NonNull
  public final ImageView imgState;

  private ItemLogisticsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataTime, @NonNull TextView expressInfo, @NonNull UILabel expressTitle,
      @NonNull ImageView imgState) {
    this.rootView = rootView;
    this.dataTime = dataTime;
    this.expressInfo = expressInfo;
    this.expressTitle = expressTitle;
    this.imgState = imgState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to take layout params from and the root keeps
   * none until something adds it.
   */
  @NonNull
  public static ItemLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflater a source of layout params; attaching is left to the check
    // below, so a null parent works when attachToParent is false.
    View root = inflater.inflate(R.layout.item_logistics_information, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.express_info;
      TextView expressInfo = ViewBindings.findChildViewById(rootView, id);
      if (expressInfo == null) {
        break missingId;
      }

      id = R.id.express_title;
      UILabel expressTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressTitle == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here even after all four children were found.
      return new ItemLogisticsInformationBinding((LinearLayout) rootView, dataTime, expressInfo,
          expressTitle, imgState);
    }
    // id still holds the lookup that failed: if data_time is present but express_info is absent,
    // the break leaves id at R.id.express_info and the message names that resource. Only the first
    // missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
