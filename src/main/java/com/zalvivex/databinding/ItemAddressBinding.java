/*
 * Binds the item_address layout, a LinearLayout root with six required children: two TextViews, a
 * CheckBox, an ImageView and two UILabel views. inflate builds the tree and bind finds each child
 * by id in declaration order, calling the private constructor only when all six are present.
 * Callers reach the views through public final fields and the root through getRoot.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressInfo;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView isdefault;

  @NonNull
  public final UILabel phoneName;

  @NonNull
  public final UILabel username;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addressInfo,
      @NonNull CheckBox checkboxSelect, @NonNull ImageView imgEdit, @NonNull TextView isdefault,
      @NonNull UILabel phoneName, @NonNull UILabel username) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.checkboxSelect = checkboxSelect;
    this.imgEdit = imgEdit;
    this.isdefault = isdefault;
    this.phoneName = phoneName;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; attaching happens after inflation, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With several children absent, the error names whichever comes first of address_info,
   * checkbox_select, img_edit, isdefault, phone_name and username; for example, missing isdefault
   * and username reports isdefault.
   */
  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.address_info;
      TextView addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.isdefault;
      TextView isdefault = ViewBindings.findChildViewById(rootView, id);
      if (isdefault == null) {
        break missingId;
      }

      id = R.id.phone_name;
      // The lookup result is cast to UILabel, so a view with this id of another class throws
      // ClassCastException instead of giving null.
      UILabel phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.username;
      UILabel username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new ItemAddressBinding((LinearLayout) rootView, addressInfo, checkboxSelect, imgEdit,
          isdefault, phoneName, username);
    }
    // getResourceName yields a name like package:id/address_info for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
