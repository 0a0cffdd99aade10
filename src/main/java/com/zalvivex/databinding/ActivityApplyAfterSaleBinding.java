/*
 * Turns an inflated layout into a holder of 22 typed child views, each resolved once so callers
 * read fields instead of searching the tree again. Both inflate overloads end in bind, which can
 * also be called directly on a view tree inflated elsewhere. bind looks up each required view in a
 * fixed order, stops at the first one not found and throws a NullPointerException naming it. A
 * binding object therefore exists only when every view was found, and it holds no state beyond
 * these final references.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.PriceView;
import com.zalvivex.R;
import com.zalvivex.healthy.Main.View.NumberEditView;

public final class ActivityApplyAfterSaleBinding implements ViewBinding {
  /**
   * Returned only through getRoot, which narrows ViewBinding's View return type to LinearLayout;
   * bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView imagesView;

  @NonNull
  public final LinearLayout layoutRefundNumber;

  @NonNull
  public final LinearLayout layoutRefundPrice;

  @NonNull
  public final LinearLayout layoutRefundReason;

  @NonNull
  public final LinearLayout layoutRefundTypeV;

  @NonNull
  public final LinearLayout layoutServiceType;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final NumberEditView numberView;

  @NonNull
  public final PriceView payAmount;

  @NonNull
  public final TextView refundReason;

  @NonNull
  public final TextView refundTypeTitle;

  @NonNull
  public final TextView refundTypeValue;

  @NonNull
  public final PriceView salePrice;

  @NonNull
  public final TextView serviceType;

  /**
   * The only field typed as EditText, so unlike the TextView fields prefixed tv it accepts user
   * input.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PriceView viewAmount;

  /**
   * Private, so instances come only from bind, which null-checks each argument first; every public
   * field is therefore non-null for the life of the binding.
   */
  private ActivityApplyAfterSaleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imageView, @NonNull RecyclerView imagesView,
      @NonNull LinearLayout layoutRefundNumber, @NonNull LinearLayout layoutRefundPrice,
      @NonNull LinearLayout layoutRefundReason, @NonNull LinearLayout layoutRefundTypeV,
      @NonNull LinearLayout layoutServiceType, @NonNull TextView numberTextView,
      @NonNull NumberEditView numberView, @NonNull PriceView payAmount,
      @NonNull TextView refundReason, @NonNull TextView refundTypeTitle,
      @NonNull TextView refundTypeValue, @NonNull PriceView salePrice,
      @NonNull TextView serviceType, @NonNull EditText tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvOption, @NonNull TextView tvRefundPrice, @NonNull TextView tvTitle,
      @NonNull PriceView viewAmount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageView = imageView;
    this.imagesView = imagesView;
    this.layoutRefundNumber = layoutRefundNumber;
    this.layoutRefundPrice = layoutRefundPrice;
    this.layoutRefundReason = layoutRefundReason;
    this.layoutRefundTypeV = layoutRefundTypeV;
    this.layoutServiceType = layoutServiceType;
    this.numberTextView = numberTextView;
    this.numberView = numberView;
    this.payAmount = payAmount;
    this.refundReason = refundReason;
    this.refundTypeTitle = refundTypeTitle;
    this.refundTypeValue = refundTypeValue;
    this.salePrice = salePrice;
    this.serviceType = serviceType;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvOption = tvOption;
    this.tvRefundPrice = tvRefundPrice;
    this.tvTitle = tvTitle;
    this.viewAmount = viewAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. A non-null parent is used only to build layout params
   * matching the parent's type, and attachment is done separately afterwards. When attachToParent
   * is true the parent must be non-null, otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityApplyAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself rather
    // than the parent; bind needs that root to find the children and to cast it.
    View root = inflater.inflate(R.layout.activity_apply_after_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root LinearLayout. A root of another type passes every lookup
   * and then fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static ActivityApplyAfterSaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Leaving this block with break skips the return, so the throw below is reached only after a
    // failed lookup, and id still holds the id of that lookup.
    missingId: {
      // Lookups stop at the first miss, so only one missing view is reported. For example, if only
      // tv_num were absent, the 17 lookups before it succeed, break leaves with id set to the
      // tv_num id, and the message ends in "id/tv_num".
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.images_view;
      RecyclerView imagesView = ViewBindings.findChildViewById(rootView, id);
      if (imagesView == null) {
        break missingId;
      }

      id = R.id.layout_refund_number;
      LinearLayout layoutRefundNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundNumber == null) {
        break missingId;
      }

      id = R.id.layout_refund_price;
      LinearLayout layoutRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundPrice == null) {
        break missingId;
      }

      id = R.id.layout_refund_reason;
      LinearLayout layoutRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundReason == null) {
        break missingId;
      }

      id = R.id.layout_refund_type_v;
      LinearLayout layoutRefundTypeV = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundTypeV == null) {
        break missingId;
      }

      id = R.id.layout_service_type;
      LinearLayout layoutServiceType = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceType == null) {
        break missingId;
      }

      id = R.id.number_text_view;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.number_view;
      NumberEditView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.pay_amount;
      PriceView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      TextView refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      id = R.id.refund_type_title;
      TextView refundTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeTitle == null) {
        break missingId;
      }

      id = R.id.refund_type_value;
      TextView refundTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (refundTypeValue == null) {
        break missingId;
      }

      id = R.id.sale_price;
      PriceView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_amount;
      PriceView viewAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewAmount == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many arguments share a type, so a
      // swap would compile and bind the wrong view.
      return new ActivityApplyAfterSaleBinding((LinearLayout) rootView, btnSubmit, imageView,
          imagesView, layoutRefundNumber, layoutRefundPrice, layoutRefundReason,
          layoutRefundTypeV, layoutServiceType, numberTextView, numberView, payAmount,
          refundReason, refundTypeTitle, refundTypeValue, salePrice, serviceType, tvContent,
          tvNum, tvOption, tvRefundPrice, tvTitle, viewAmount);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; the error surfaces where the binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
