/*
 * Gives typed access to the activity_add_health_ctegory layout, whose only required child is a
 * RecyclerView. inflate creates the layout detached, attaches it only on request, and passes the
 * root to bind, which throws if that child is absent.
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

public final class ActivityAddHealthCtegoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView healthTypeList;

  private ActivityAddHealthCtegoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView healthTypeList) {
    this.rootView = rootView;
    this.healthTypeList = healthTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddHealthCtegoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddHealthCtegoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_health_ctegory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddHealthCtegoryBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: a missing health_type_list throws at
    // once, naming it via getResourceName.
    int id = R.id.health_type_list;
    RecyclerView healthTypeList = ViewBindings.findChildViewById(rootView, id);
    if (healthTypeList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityAddHealthCtegoryBinding((LinearLayout) rootView, healthTypeList);
  }
}
