/*
 * Binds the fragment_nutrition_record layout to five typed fields: two ImageViews, a TextView, a
 * LinearLayout and a RecyclerView under a RelativeLayout root. Callers inflate through either
 * overload, which attaches to a parent only when asked and then calls bind. bind checks each id in
 * turn and either builds the binding or throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class FragmentNutritionRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final ImageView descBtn;

  @NonNull
  public final TextView selectData;

  @NonNull
  public final LinearLayout timeData;

  @NonNull
  public final RecyclerView yingyangRecode;

  /**
   * bind is the only caller, so every reference stored here was found under the same root.
   */
  private FragmentNutritionRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addBtn, @NonNull ImageView descBtn, @NonNull TextView selectData,
      @NonNull LinearLayout timeData, @NonNull RecyclerView yingyangRecode) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.descBtn = descBtn;
    this.selectData = selectData;
    this.timeData = timeData;
    this.yingyangRecode = yingyangRecode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nutrition_record, parent, false);
    // Passing true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // Because each id is assigned just before its lookup, if select_data and yingyang_recode were
    // both missing, id would hold select_data at the break.
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.desc_btn;
      ImageView descBtn = ViewBindings.findChildViewById(rootView, id);
      if (descBtn == null) {
        break missingId;
      }

      id = R.id.select_data;
      TextView selectData = ViewBindings.findChildViewById(rootView, id);
      if (selectData == null) {
        break missingId;
      }

      id = R.id.time_data;
      LinearLayout timeData = ViewBindings.findChildViewById(rootView, id);
      if (timeData == null) {
        break missingId;
      }

      id = R.id.yingyang_recode;
      RecyclerView yingyangRecode = ViewBindings.findChildViewById(rootView, id);
      if (yingyangRecode == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root class surfaces as
      // ClassCastException, not as the missing-view error.
      return new FragmentNutritionRecordBinding((RelativeLayout) rootView, addBtn, descBtn,
          selectData, timeData, yingyangRecode);
    }
    // getResourceName gives the package:type/entry form of the id that broke out, such as one
    // ending in id/add_btn when add_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
