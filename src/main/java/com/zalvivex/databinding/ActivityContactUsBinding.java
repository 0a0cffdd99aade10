/*
 * Gives typed access to the views of the contact-us layout. Both inflate overloads build the view
 * tree and pass its root to bind, and a caller that already holds an inflated tree can call bind
 * directly. bind finds nine child views by id and uses the private constructor only when every
 * lookup succeeds; otherwise it throws. The root has to be a LinearLayout because bind casts it,
 * and getRoot returns that same view.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UIButton;
import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIButton btnCallPhone;

  @NonNull
  public final ImageView btnCloseAlert;

  @NonNull
  public final UIButton btnContact;

  @NonNull
  public final UILabel btnCopyWechat;

  @NonNull
  public final LinearLayout layoutAddWechat;

  @NonNull
  public final View layoutTop;

  @NonNull
  public final RecyclerView listHeaderView;

  @NonNull
  public final RecyclerView listQuestionView;

  @NonNull
  public final TextView tvHeaderText;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull UIButton btnCallPhone,
      @NonNull ImageView btnCloseAlert, @NonNull UIButton btnContact,
      @NonNull UILabel btnCopyWechat, @NonNull LinearLayout layoutAddWechat,
      @NonNull View layoutTop, @NonNull RecyclerView listHeaderView,
      @NonNull RecyclerView listQuestionView, @NonNull TextView tvHeaderText) {
    this.rootView = rootView;
    this.btnCallPhone = btnCallPhone;
    this.btnCloseAlert = btnCloseAlert;
    this.btnContact = btnContact;
    this.btnCopyWechat = btnCopyWechat;
    this.layoutAddWechat = layoutAddWechat;
    this.layoutTop = layoutTop;
    this.listHeaderView = listHeaderView;
    this.listQuestionView = listQuestionView;
    this.tvHeaderText = tvHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with false, because true would make LayoutInflater return the parent
    // rather than the new view, and bind needs the new view. A given parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block reports. Lookups run in the order below, so if both
    // btn_contact and tv_header_text are absent, only btn_contact is named.
    missingId: {
      id = R.id.btn_call_phone;
      // findChildViewById searches rootView's descendants and yields null when no view carries the
      // id. The result is cast to the local variable's type, so a view of another class under this
      // id throws ClassCastException.
      UIButton btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.btn_close_alert;
      ImageView btnCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAlert == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      UIButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_copy_wechat;
      UILabel btnCopyWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyWechat == null) {
        break missingId;
      }

      id = R.id.layout_add_wechat;
      LinearLayout layoutAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddWechat == null) {
        break missingId;
      }

      id = R.id.layout_top;
      View layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.list_header_view;
      RecyclerView listHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderView == null) {
        break missingId;
      }

      id = R.id.list_question_view;
      RecyclerView listQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (listQuestionView == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      // Reached only after all nine lookups found a view; throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, btnCallPhone, btnCloseAlert,
          btnContact, btnCopyWechat, layoutAddWechat, layoutTop, listHeaderView, listQuestionView,
          tvHeaderText);
    }
    // Turns the numeric id into its resource name for the message, for example
    // "com.zalvivex:id/btn_contact".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
