/*
 * Binds the activity_my_pointer layout. bind finds a RecyclerView, a SmartRefreshLayout and a
 * MagicIndicator under the LinearLayout root and stores them in a holder that cannot be changed
 * after construction. inflate builds the tree and goes through bind, so both entry points share
 * the same checks. A missing view produces a NullPointerException with the view's resource name
 * rather than a holder with a null field.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyPointerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView integerList;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final MagicIndicator myindicatior;

  private ActivityMyPointerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView integerList, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull MagicIndicator myindicatior) {
    this.rootView = rootView;
    this.integerList = integerList;
    this.layoutRefresh = layoutRefresh;
    this.myindicatior = myindicatior;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does so only on request, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_pointer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order integer_list, layout_refresh, myindicatior; the first to return
      // null determines which name the exception reports.
      id = R.id.integer_list;
      RecyclerView integerList = ViewBindings.findChildViewById(rootView, id);
      if (integerList == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.myindicatior;
      MagicIndicator myindicatior = ViewBindings.findChildViewById(rootView, id);
      if (myindicatior == null) {
        break missingId;
      }

      // The cast assumes the root view passed to bind is a LinearLayout; any other root type
      // raises ClassCastException.
      return new ActivityMyPointerBinding((LinearLayout) rootView, integerList, layoutRefresh,
          myindicatior);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
