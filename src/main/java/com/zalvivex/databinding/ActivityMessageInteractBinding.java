/*
 * Wraps the activity_message_interact layout: inflate produces the view tree, and bind resolves a
 * RecyclerView, a SmartRefreshLayout and a MagicIndicator from it by id. All three are required.
 * bind returns a holder only when each is found; otherwise it throws a NullPointerException
 * carrying the resource name of the first absent one. The holder keeps the LinearLayout root for
 * getRoot and exposes the three views as public final fields.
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

public final class ActivityMessageInteractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView integerList;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final MagicIndicator magicIndicator;

  private ActivityMessageInteractBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView integerList, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.integerList = integerList;
    this.layoutRefresh = layoutRefresh;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInteractBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: with no parent, the inflated root takes no layout parameters
    // from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_interact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInteractBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still set to the view that was not found.
    missingId: {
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

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      return new ActivityMessageInteractBinding((LinearLayout) rootView, integerList,
          layoutRefresh, magicIndicator);
    }
    // Converts the numeric id to its resource name, such as one ending in id/layout_refresh, so
    // the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
