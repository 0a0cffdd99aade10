/*
 * Gives typed access to the seven required views of the activity_address layout: text views, a
 * RecyclerView list, a RelativeLayout and two labels. The inflate overloads inflate the layout
 * detached, add it to the parent only when asked, and hand the root to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first missing one, so
 * a returned binding has every field set.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView here; ActivityAddAddressBinding looks up the same add_address id as a
   * UILabel, but each binding searches only its own root.
   */
  @NonNull
  public final TextView addAddress;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView currentAddress;

  @NonNull
  public final RelativeLayout layoutSelect;

  @NonNull
  public final UILabel phoneName;

  @NonNull
  public final UILabel username;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addAddress,
      @NonNull TextView addressInfo, @NonNull RecyclerView addressList,
      @NonNull TextView currentAddress, @NonNull RelativeLayout layoutSelect,
      @NonNull UILabel phoneName, @NonNull UILabel username) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressInfo = addressInfo;
    this.addressList = addressList;
    this.currentAddress = currentAddress;
    this.layoutSelect = layoutSelect;
    this.phoneName = phoneName;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups in declaration order; e.g. if layout_select is absent, the four views before
      // it are discarded and the message names layout_select.
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.address_info;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.current_address;
      TextView currentAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress == null) {
        break missingId;
      }

      id = R.id.layout_select;
      RelativeLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.phone_name;
      UILabel phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.username;
      UILabel username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityAddressBinding((LinearLayout) rootView, addAddress, addressInfo,
          addressList, currentAddress, layoutSelect, phoneName, username);
    }
    // Only reached through a break; getResourceName turns the stored id into package:type/name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
