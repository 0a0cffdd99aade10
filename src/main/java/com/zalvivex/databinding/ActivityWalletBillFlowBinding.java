/*
 * Holds typed references to the views of the activity_wallet_bill_flow layout, including a
 * RecyclerView, a SmartRefreshLayout and a MagicIndicator. The inflate methods build the tree and
 * pass its root to bind. bind resolves each child id in turn and builds the binding through the
 * private constructor, or throws naming the first id it cannot find. layoutContent is the root
 * itself, so two fields refer to one view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWalletBillFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView billList;

  /**
   * This is the same object as the private root, exposed as a public field. bind fills it from the
   * root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final MagicIndicator myindicatior;

  @NonNull
  public final RelativeLayout selectMonth;

  @NonNull
  public final TextView thisMonthBanifit;

  @NonNull
  public final UILabel tvMonth;

  private ActivityWalletBillFlowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView billList, @NonNull LinearLayout layoutContent,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull LinearLayout layoutTime,
      @NonNull MagicIndicator myindicatior, @NonNull RelativeLayout selectMonth,
      @NonNull TextView thisMonthBanifit, @NonNull UILabel tvMonth) {
    this.rootView = rootView;
    this.billList = billList;
    this.layoutContent = layoutContent;
    this.layoutRefresh = layoutRefresh;
    this.layoutTime = layoutTime;
    this.myindicatior = myindicatior;
    this.selectMonth = selectMonth;
    this.thisMonthBanifit = thisMonthBanifit;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBillFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBillFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true needs a non-null parent. bind
    // then runs on a root that is already attached.
    View root = inflater.inflate(R.layout.activity_wallet_bill_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBillFlowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so at a break it holds the first missing id. If layout_time
    // and tv_month were both absent, the message names only layout_time.
    missingId: {
      id = R.id.bill_list;
      RecyclerView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      // Taken from the root without a null check, because findChildViewById searches only below
      // the root and would not find it. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.myindicatior;
      MagicIndicator myindicatior = ViewBindings.findChildViewById(rootView, id);
      if (myindicatior == null) {
        break missingId;
      }

      id = R.id.select_month;
      RelativeLayout selectMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectMonth == null) {
        break missingId;
      }

      id = R.id.this_month_banifit;
      TextView thisMonthBanifit = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthBanifit == null) {
        break missingId;
      }

      id = R.id.tv_month;
      UILabel tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeed. The root is passed twice: once as the
      // root and once as layoutContent.
      return new ActivityWalletBillFlowBinding((LinearLayout) rootView, billList, layoutContent,
          layoutRefresh, layoutTime, myindicatior, selectMonth, thisMonthBanifit, tvMonth);
    }
    // Converts the id kept at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
