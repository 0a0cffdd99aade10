/*
 * Binds the activity_regimental_commander layout, which holds thirteen required children: five
 * EditText fields, a CheckBox, a Button, two TextViews, three ImageViews and a NestedScrollView.
 * inflate creates the tree from the layout resource and hands the root to bind. bind looks up each
 * id in a fixed order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Because the constructor is reached
 * only after every lookup succeeds, each public field is non-null on any returned instance.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityRegimentalCommanderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnGetCode is typed as TextView, not Button, so the layout may declare any TextView subclass
   * under btn_get_code.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkBox;

  /**
   * content is a NestedScrollView found under the root, not the root itself; getRoot returns the
   * enclosing LinearLayout.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView imgLogo1;

  @NonNull
  public final ImageView imgLogo2;

  @NonNull
  public final ImageView imgLogo3;

  /**
   * tvAddress, tvMainAddress, tvMobile, tvName and tvSmsCode are EditText despite their tv prefix,
   * so they are editable fields.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvArgment;

  @NonNull
  public final EditText tvMainAddress;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvSmsCode;

  /**
   * Private, so bind is the only place instances are made.
   */
  private ActivityRegimentalCommanderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGetCode, @NonNull Button btnSubmit, @NonNull CheckBox checkBox,
      @NonNull NestedScrollView content, @NonNull ImageView imgLogo1, @NonNull ImageView imgLogo2,
      @NonNull ImageView imgLogo3, @NonNull EditText tvAddress, @NonNull TextView tvArgment,
      @NonNull EditText tvMainAddress, @NonNull EditText tvMobile, @NonNull EditText tvName,
      @NonNull EditText tvSmsCode) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnSubmit = btnSubmit;
    this.checkBox = checkBox;
    this.content = content;
    this.imgLogo1 = imgLogo1;
    this.imgLogo2 = imgLogo2;
    this.imgLogo3 = imgLogo3;
    this.tvAddress = tvAddress;
    this.tvArgment = tvArgment;
    this.tvMainAddress = tvMainAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegimentalCommanderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegimentalCommanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_regimental_commander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegimentalCommanderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This order decides which id is reported when several are missing: with both btn_submit and
      // tv_mobile absent, the break happens at btn_submit and tv_mobile is never checked.
      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Bound as NestedScrollView; a view with this id of another type makes the assignment throw
      // ClassCastException.
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_logo_1;
      ImageView imgLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo1 == null) {
        break missingId;
      }

      id = R.id.img_logo_2;
      ImageView imgLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo2 == null) {
        break missingId;
      }

      id = R.id.img_logo_3;
      ImageView imgLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo3 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_argment;
      TextView tvArgment = ViewBindings.findChildViewById(rootView, id);
      if (tvArgment == null) {
        break missingId;
      }

      id = R.id.tv_main_address;
      EditText tvMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      EditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      EditText tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new ActivityRegimentalCommanderBinding((LinearLayout) rootView, btnGetCode, btnSubmit,
          checkBox, content, imgLogo1, imgLogo2, imgLogo3, tvAddress, tvArgment, tvMainAddress,
          tvMobile, tvName, tvSmsCode);
    }
    // Example: "Missing required view with ID: com.zalvivex:id/tv_sms_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
