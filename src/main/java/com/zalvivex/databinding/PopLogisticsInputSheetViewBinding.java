/*
 * Binds the pop_logistics_input_sheet_view layout, a LinearLayout root with four required
 * children: a Button under btn_dismiss, two EditTexts and a UILabel. bind resolves them in order
 * and either returns the binding or throws, naming the absent id. Both inflate overloads end in
 * bind.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

/**
 * 填写物流信息
 */
public final class PopLogisticsInputSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as Button, so a different class under btn_dismiss makes bind throw ClassCastException.
   */
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final UILabel tvTitle;

  private PopLogisticsInputSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismiss, @NonNull EditText etName, @NonNull EditText etNo,
      @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.etName = etName;
    this.etNo = etNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLogisticsInputSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static PopLogisticsInputSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_logistics_input_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLogisticsInputSheetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If et_name and et_no are both missing, the break happens at et_name, so the message names
    // only that id.
    missingId: {
      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_no;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new PopLogisticsInputSheetViewBinding((LinearLayout) rootView, btnDismiss, etName, etNo,
          tvTitle);
    }
    // getResourceName gives the full entry name for the id saved by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
