/*
 * Gives typed access to the ten child views of the activity_profile_add layout, among them a
 * RecyclerView, two UIButtons and an ActionBarView. inflate produces the layout root and hands it
 * to bind. bind checks the views one by one and builds the object only if all are present,
 * otherwise it throws naming the first missing ID. Fields are final, and getRoot returns the root
 * LinearLayout.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ActionBarView;
import com.zalvivex.Base.Views.UIButton;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivityProfileAddBinding implements ViewBinding {
  /**
   * Held privately and handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ageList;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView chooseZhiyeImg;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ActionBarView fxActionBar;

  @NonNull
  public final RCImageView imgIcon;

  @NonNull
  public final UIButton sexMan;

  @NonNull
  public final UIButton sexWoman;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final RelativeLayout zhiyeLayout;

  /**
   * Only bind calls this, after each view has been found non-null.
   */
  private ActivityProfileAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ageList, @NonNull Button btnNext,
      @NonNull ImageView chooseZhiyeImg, @NonNull EditText etUsername,
      @NonNull ActionBarView fxActionBar, @NonNull RCImageView imgIcon, @NonNull UIButton sexMan,
      @NonNull UIButton sexWoman, @NonNull TextView tvJob, @NonNull RelativeLayout zhiyeLayout) {
    this.rootView = rootView;
    this.ageList = ageList;
    this.btnNext = btnNext;
    this.chooseZhiyeImg = chooseZhiyeImg;
    this.etUsername = etUsername;
    this.fxActionBar = fxActionBar;
    this.imgIcon = imgIcon;
    this.sexMan = sexMan;
    this.sexWoman = sexWoman;
    this.tvJob = tvJob;
    this.zhiyeLayout = zhiyeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root and uses the parent only for layout params;
    // attaching is done by the addView below. The caller must pass a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a failed one leaves its own ID here for the error
    // message.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return. If only sex_woman is
    // missing, the first seven lookups succeed, the eighth sets id to R.id.sex_woman and breaks,
    // and the exception names sex_woman.
    missingId: {
      id = R.id.age_list;
      RecyclerView ageList = ViewBindings.findChildViewById(rootView, id);
      if (ageList == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.choose_zhiye_img;
      ImageView chooseZhiyeImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseZhiyeImg == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.fx_action_bar;
      ActionBarView fxActionBar = ViewBindings.findChildViewById(rootView, id);
      if (fxActionBar == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RCImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.sex_man;
      // The generic result is cast to UIButton on assignment, so a view of another type under this
      // ID throws ClassCastException.
      UIButton sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      UIButton sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.zhiye_layout;
      RelativeLayout zhiyeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhiyeLayout == null) {
        break missingId;
      }

      // This cast needs the layout root to be a LinearLayout.
      return new ActivityProfileAddBinding((LinearLayout) rootView, ageList, btnNext,
          chooseZhiyeImg, etUsername, fxActionBar, imgIcon, sexMan, sexWoman, tvJob, zhiyeLayout);
    }
    // The ID left from the failed lookup becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
