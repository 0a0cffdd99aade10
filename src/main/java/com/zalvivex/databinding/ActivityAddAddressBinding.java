/*
 * Gives typed access to the thirteen required views of the activity_add_address layout: labels,
 * three EditText inputs, a SwitchCompat and a RelativeLayout container. The inflate overloads
 * inflate the layout detached, add it to the parent only when asked, and delegate to bind. bind
 * resolves every child by id in a fixed order, stopping at the first absent one and throwing a
 * NullPointerException that names it. A binding that is returned therefore has all thirteen fields
 * and its root set, and callers read the views through the public fields.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UILabel addAddress;

  @NonNull
  public final UILabel area;

  @NonNull
  public final TextView areaSelect;

  @NonNull
  public final UILabel deleteAddress;

  @NonNull
  public final UILabel detailInfo;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final UILabel phoneNum;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final UILabel usernmae;

  @NonNull
  public final RelativeLayout wapperCity;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter after all
   * thirteen lookups succeed.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull UILabel addAddress,
      @NonNull UILabel area, @NonNull TextView areaSelect, @NonNull UILabel deleteAddress,
      @NonNull UILabel detailInfo, @NonNull EditText inputAddress, @NonNull EditText inputPhone,
      @NonNull EditText inputUsername, @NonNull UILabel phoneNum, @NonNull TextView prefix,
      @NonNull SwitchCompat switchDefault, @NonNull UILabel usernmae,
      @NonNull RelativeLayout wapperCity) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.area = area;
    this.areaSelect = areaSelect;
    this.deleteAddress = deleteAddress;
    this.detailInfo = detailInfo;
    this.inputAddress = inputAddress;
    this.inputPhone = inputPhone;
    this.inputUsername = inputUsername;
    this.phoneNum = phoneNum;
    this.prefix = prefix;
    this.switchDefault = switchDefault;
    this.usernmae = usernmae;
    this.wapperCity = wapperCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is done explicitly below, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow declaration order; e.g. if input_phone is absent, the first six views are
      // found but discarded and the exception names input_phone, so views after it are never
      // checked.
      id = R.id.add_address;
      UILabel addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.area;
      UILabel area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_select;
      TextView areaSelect = ViewBindings.findChildViewById(rootView, id);
      if (areaSelect == null) {
        break missingId;
      }

      id = R.id.delete_address;
      UILabel deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
        break missingId;
      }

      id = R.id.detail_info;
      UILabel detailInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.input_address;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.phone_num;
      UILabel phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      // The switch is looked up with the AndroidX SwitchCompat type, so the layout must declare
      // that class under this id or the assignment throws ClassCastException.
      id = R.id.switch_default;
      SwitchCompat switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      // The id and field keep the name usernmae as declared in the layout; renaming one without
      // the other breaks this lookup.
      id = R.id.usernmae;
      UILabel usernmae = ViewBindings.findChildViewById(rootView, id);
      if (usernmae == null) {
        break missingId;
      }

      id = R.id.wapper_city;
      RelativeLayout wapperCity = ViewBindings.findChildViewById(rootView, id);
      if (wapperCity == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top-level view
      // is another type.
      return new ActivityAddAddressBinding((LinearLayout) rootView, addAddress, area, areaSelect,
          deleteAddress, detailInfo, inputAddress, inputPhone, inputUsername, phoneNum, prefix,
          switchDefault, usernmae, wapperCity);
    }
    // Reached only through a break; id holds the first missing view's id, which getResourceName
    // turns into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
