/*
 * Holds typed references to the nineteen required child views of the activity_blt_user_info
 * layout. Sixteen of them are ListViewCell rows; the rest are an RCImageView, an ImageView, a
 * TextView and a UILabel. inflate builds the view tree from the layout and passes its root to
 * bind. bind resolves each view in field order, stopping at the first missing one. That miss
 * becomes a NullPointerException carrying the view's resource name. The root is a RelativeLayout,
 * so getRoot and the cast in bind use that type.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.ListViewCell;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class ActivityBltUserInfoBinding implements ViewBinding {
  /**
   * A RelativeLayout here rather than the LinearLayout used by the neighbouring bindings, so
   * callers adding this root elsewhere get RelativeLayout from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListViewCell appetiteStatus;

  @NonNull
  public final ListViewCell birthday;

  @NonNull
  public final ListViewCell diseaseHistory;

  @NonNull
  public final ListViewCell drinkingStatus;

  @NonNull
  public final ListViewCell eatingHabits;

  @NonNull
  public final ListViewCell familyDiseaseHistory;

  @NonNull
  public final ListViewCell fertility;

  @NonNull
  public final ListViewCell height;

  @NonNull
  public final RCImageView imageView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ListViewCell job;

  @NonNull
  public final ListViewCell marriage;

  @NonNull
  public final ListViewCell sex;

  @NonNull
  public final ListViewCell smokingStatus;

  @NonNull
  public final ListViewCell surgeryHistory;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final UILabel tvUsername;

  @NonNull
  public final ListViewCell usingChronicMedicine;

  @NonNull
  public final ListViewCell weight;

  /**
   * Only bind calls this, and it does so after confirming all nineteen views exist.
   */
  private ActivityBltUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ListViewCell appetiteStatus, @NonNull ListViewCell birthday,
      @NonNull ListViewCell diseaseHistory, @NonNull ListViewCell drinkingStatus,
      @NonNull ListViewCell eatingHabits, @NonNull ListViewCell familyDiseaseHistory,
      @NonNull ListViewCell fertility, @NonNull ListViewCell height, @NonNull RCImageView imageView,
      @NonNull ImageView imgSex, @NonNull ListViewCell job, @NonNull ListViewCell marriage,
      @NonNull ListViewCell sex, @NonNull ListViewCell smokingStatus,
      @NonNull ListViewCell surgeryHistory, @NonNull TextView tvDes, @NonNull UILabel tvUsername,
      @NonNull ListViewCell usingChronicMedicine, @NonNull ListViewCell weight) {
    this.rootView = rootView;
    this.appetiteStatus = appetiteStatus;
    this.birthday = birthday;
    this.diseaseHistory = diseaseHistory;
    this.drinkingStatus = drinkingStatus;
    this.eatingHabits = eatingHabits;
    this.familyDiseaseHistory = familyDiseaseHistory;
    this.fertility = fertility;
    this.height = height;
    this.imageView = imageView;
    this.imgSex = imgSex;
    this.job = job;
    this.marriage = marriage;
    this.sex = sex;
    this.smokingStatus = smokingStatus;
    this.surgeryHistory = surgeryHistory;
    this.tvDes = tvDes;
    this.tvUsername = tvUsername;
    this.usingChronicMedicine = usingChronicMedicine;
    this.weight = weight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBltUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBltUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the view is added manually
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_blt_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBltUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. Because id was set just before that lookup,
    // the message names that view. For example, if appetiteStatus and birthday exist but
    // diseaseHistory does not, the exception names diseaseHistory and the later sixteen views are
    // never searched.
    missingId: {
      id = R.id.appetiteStatus;
      ListViewCell appetiteStatus = ViewBindings.findChildViewById(rootView, id);
      if (appetiteStatus == null) {
        break missingId;
      }

      id = R.id.birthday;
      ListViewCell birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.diseaseHistory;
      ListViewCell diseaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (diseaseHistory == null) {
        break missingId;
      }

      id = R.id.drinkingStatus;
      ListViewCell drinkingStatus = ViewBindings.findChildViewById(rootView, id);
      if (drinkingStatus == null) {
        break missingId;
      }

      id = R.id.eatingHabits;
      ListViewCell eatingHabits = ViewBindings.findChildViewById(rootView, id);
      if (eatingHabits == null) {
        break missingId;
      }

      id = R.id.familyDiseaseHistory;
      ListViewCell familyDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (familyDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.fertility;
      ListViewCell fertility = ViewBindings.findChildViewById(rootView, id);
      if (fertility == null) {
        break missingId;
      }

      id = R.id.height;
      ListViewCell height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      // The found view is returned as an RCImageView from the com.gcssloop.widget library, so the
      // layout must declare that exact class under this id.
      id = R.id.image_view;
      RCImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.job;
      ListViewCell job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.marriage;
      ListViewCell marriage = ViewBindings.findChildViewById(rootView, id);
      if (marriage == null) {
        break missingId;
      }

      id = R.id.sex;
      ListViewCell sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.smokingStatus;
      ListViewCell smokingStatus = ViewBindings.findChildViewById(rootView, id);
      if (smokingStatus == null) {
        break missingId;
      }

      id = R.id.surgeryHistory;
      ListViewCell surgeryHistory = ViewBindings.findChildViewById(rootView, id);
      if (surgeryHistory == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_username;
      UILabel tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.usingChronicMedicine;
      ListViewCell usingChronicMedicine = ViewBindings.findChildViewById(rootView, id);
      if (usingChronicMedicine == null) {
        break missingId;
      }

      id = R.id.weight;
      ListViewCell weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since many arguments
      // share the type ListViewCell and a swap would still compile.
      return new ActivityBltUserInfoBinding((RelativeLayout) rootView, appetiteStatus, birthday,
          diseaseHistory, drinkingStatus, eatingHabits, familyDiseaseHistory, fertility, height,
          imageView, imgSex, job, marriage, sex, smokingStatus, surgeryHistory, tvDes, tvUsername,
          usingChronicMedicine, weight);
    }
    // Only reached by a break, so id names the single view that lookup failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
