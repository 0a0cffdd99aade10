/*
 * Binds the pop_date_limit_view layout, a LinearLayout root with five required children: a Button,
 * a RecyclerView, two TextViews and a UILabel. The inflate overloads feed the new tree into bind.
 * bind constructs the binding only once all five ids resolve; otherwise it throws with the name of
 * the missing one.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

/**
 * 选择时间限制 弹窗
 */
public final class PopDateLimitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Looked up under R.id.left_view and cast to RecyclerView in bind, so the layout must use that
   * class or a subclass for that id.
   */
  @NonNull
  public final RecyclerView leftView;

  @NonNull
  public final TextView tvAm;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final UILabel tvTitle;

  private PopDateLimitViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView leftView, @NonNull TextView tvAm, @NonNull TextView tvPm,
      @NonNull UILabel tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.leftView = leftView;
    this.tvAm = tvAm;
    this.tvPm = tvPm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDateLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false gives the root LayoutParams for that parent. attachToParent
   * true then adds it, and needs parent to be non-null.
   */
  @NonNull
  public static PopDateLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_date_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateLimitViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is btn_submit, left_view, tv_am, tv_pm, tv_title. With tv_am and tv_pm both absent,
    // the break happens at tv_am, so only that id is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.left_view;
      RecyclerView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.tv_am;
      TextView tvAm = ViewBindings.findChildViewById(rootView, id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tv_pm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      UILabel tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopDateLimitViewBinding((LinearLayout) rootView, btnSubmit, leftView, tvAm, tvPm,
          tvTitle);
    }
    // getResourceName turns the saved int id into a readable entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
