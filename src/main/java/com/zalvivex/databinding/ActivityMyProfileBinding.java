/*
 * Binds the views of the activity_my_profile layout into one object of typed, final references, so
 * callers can reach each view without looking it up again. Either inflate overload builds the
 * layout and passes its root to bind; a caller that already holds a root can call bind directly.
 * bind looks up each required child id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. An instance is created only after every lookup has
 * succeeded, and its fields never change after that.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayGo;

  @NonNull
  public final ImageView goImg;

  /**
   * Typed as RCImageView rather than ImageView; bind assigns its lookup result to this type, so
   * the view carrying img_header in the layout must be this class or a subclass.
   */
  @NonNull
  public final RCImageView imgHeader;

  @NonNull
  public final ImageView jobGo;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutJob;

  @NonNull
  public final RelativeLayout layoutSex;

  @NonNull
  public final RelativeLayout layoutUsername;

  @NonNull
  public final RelativeLayout myQrcode;

  @NonNull
  public final ImageView nameGo;

  @NonNull
  public final ImageView qrGo;

  @NonNull
  public final ImageView sexGo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final RelativeLayout userInfoSet;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there.
   */
  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView birthdayGo,
      @NonNull ImageView goImg, @NonNull RCImageView imgHeader, @NonNull ImageView jobGo,
      @NonNull RelativeLayout layoutBirthday, @NonNull RelativeLayout layoutJob,
      @NonNull RelativeLayout layoutSex, @NonNull RelativeLayout layoutUsername,
      @NonNull RelativeLayout myQrcode, @NonNull ImageView nameGo, @NonNull ImageView qrGo,
      @NonNull ImageView sexGo, @NonNull TextView tvBirthday, @NonNull TextView tvJianjie,
      @NonNull TextView tvJob, @NonNull TextView tvSex, @NonNull TextView tvUsername,
      @NonNull RelativeLayout userInfoSet) {
    this.rootView = rootView;
    this.birthdayGo = birthdayGo;
    this.goImg = goImg;
    this.imgHeader = imgHeader;
    this.jobGo = jobGo;
    this.layoutBirthday = layoutBirthday;
    this.layoutJob = layoutJob;
    this.layoutSex = layoutSex;
    this.layoutUsername = layoutUsername;
    this.myQrcode = myQrcode;
    this.nameGo = nameGo;
    this.qrGo = qrGo;
    this.sexGo = sexGo;
    this.tvBirthday = tvBirthday;
    this.tvJianjie = tvJianjie;
    this.tvJob = tvJob;
    this.tvSex = tvSex;
    this.tvUsername = tvUsername;
    this.userInfoSet = userInfoSet;
  }

  /**
   * Returns the same object bind received, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a parent, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root, not
    // the parent. Passing parent still lets the inflater build layout parameters that suit it, and
    // the attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break id still names the view that was
      // not found. For example, if tv_job is missing, the lookups from birthday_go through
      // tv_jianjie have already succeeded, id holds tv_job, and tv_sex, tv_username and
      // user_info_set are never searched.
      id = R.id.birthday_go;
      // findChildViewById returns null when no child of rootView has this id. The result is cast
      // to ImageView on assignment, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      ImageView birthdayGo = ViewBindings.findChildViewById(rootView, id);
      if (birthdayGo == null) {
        break missingId;
      }

      id = R.id.go_img;
      ImageView goImg = ViewBindings.findChildViewById(rootView, id);
      if (goImg == null) {
        break missingId;
      }

      id = R.id.img_header;
      RCImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.job_go;
      ImageView jobGo = ViewBindings.findChildViewById(rootView, id);
      if (jobGo == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      RelativeLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_job;
      RelativeLayout layoutJob = ViewBindings.findChildViewById(rootView, id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      RelativeLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_username;
      RelativeLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.my_qrcode;
      RelativeLayout myQrcode = ViewBindings.findChildViewById(rootView, id);
      if (myQrcode == null) {
        break missingId;
      }

      id = R.id.name_go;
      ImageView nameGo = ViewBindings.findChildViewById(rootView, id);
      if (nameGo == null) {
        break missingId;
      }

      id = R.id.qr_go;
      ImageView qrGo = ViewBindings.findChildViewById(rootView, id);
      if (qrGo == null) {
        break missingId;
      }

      id = R.id.sex_go;
      ImageView sexGo = ViewBindings.findChildViewById(rootView, id);
      if (sexGo == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_info_set;
      RelativeLayout userInfoSet = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSet == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; several neighbours share a
      // type, such as the ImageView and TextView runs, so a swap would still compile.
      return new ActivityMyProfileBinding((LinearLayout) rootView, birthdayGo, goImg, imgHeader,
          jobGo, layoutBirthday, layoutJob, layoutSex, layoutUsername, myQrcode, nameGo, qrGo,
          sexGo, tvBirthday, tvJianjie, tvJob, tvSex, tvUsername, userInfoSet);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout that lacks several views needs repeated
    // runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
