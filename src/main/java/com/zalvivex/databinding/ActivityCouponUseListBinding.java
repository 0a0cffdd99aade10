/*
 * Binds the two views of the coupon-use list layout, a MagicIndicator and a RecyclerView. The
 * inflate overloads create the tree and pass its root to bind, which looks up both views by id and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponUseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator myindicatior;

  @NonNull
  public final RecyclerView userQuanList;

  private ActivityCouponUseListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator myindicatior, @NonNull RecyclerView userQuanList) {
    this.rootView = rootView;
    this.myindicatior = myindicatior;
    this.userQuanList = userQuanList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponUseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the inflated view itself. Attaching happens on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coupon_use_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponUseListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the failed lookup. myindicatior is checked first, so
    // it is the one reported when both are missing.
    missingId: {
      id = R.id.myindicatior;
      MagicIndicator myindicatior = ViewBindings.findChildViewById(rootView, id);
      if (myindicatior == null) {
        break missingId;
      }

      id = R.id.user_quan_list;
      RecyclerView userQuanList = ViewBindings.findChildViewById(rootView, id);
      if (userQuanList == null) {
        break missingId;
      }

      return new ActivityCouponUseListBinding((LinearLayout) rootView, myindicatior, userQuanList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
