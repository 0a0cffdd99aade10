/*
 * Binds the activity_refund_timeline layout: three RelativeLayout sections and four TextViews
 * found under a LinearLayout root. inflate creates the tree and passes it to bind, which checks
 * the seven ids in order. bind builds the binding only if all seven are present; otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final, so the binding
 * keeps these references for its whole life and never searches the tree again.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class ActivityRefundTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutApply;

  @NonNull
  public final RelativeLayout layoutApprove;

  @NonNull
  public final RelativeLayout layoutRefund;

  @NonNull
  public final TextView tvApplyContent;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApproveTime;

  @NonNull
  public final TextView tvRefundTime;

  /**
   * Private; bind is the only caller and passes views already checked to be non-null.
   */
  private ActivityRefundTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutApply, @NonNull RelativeLayout layoutApprove,
      @NonNull RelativeLayout layoutRefund, @NonNull TextView tvApplyContent,
      @NonNull TextView tvApplyTime, @NonNull TextView tvApproveTime, @NonNull TextView tvRefundTime) {
    this.rootView = rootView;
    this.layoutApply = layoutApply;
    this.layoutApprove = layoutApprove;
    this.layoutRefund = layoutRefund;
    this.tvApplyContent = tvApplyContent;
    this.tvApplyTime = tvApplyTime;
    this.tvApproveTime = tvApproveTime;
    this.tvRefundTime = tvRefundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the returned root is unattached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater; in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_refund_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundTimelineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The three layout containers are checked before the four text views; if layout_refund is
      // the first one missing, id is R.id.layout_refund and none of the TextView lookups run.
      id = R.id.layout_apply;
      RelativeLayout layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.layout_approve;
      RelativeLayout layoutApprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      RelativeLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.tv_apply_content;
      TextView tvApplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_approve_time;
      TextView tvApproveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTime == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root type.
      return new ActivityRefundTimelineBinding((LinearLayout) rootView, layoutApply, layoutApprove,
          layoutRefund, tvApplyContent, tvApplyTime, tvApproveTime, tvRefundTime);
    }
    // Example: "Missing required view with ID: com.zalvivex:id/tv_refund_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
