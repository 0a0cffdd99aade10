/*
 * Collects four children of the head_health_growth layout under a RelativeLayout root into typed
 * final fields. The inflate overloads load the layout and delegate to bind. bind requires
 * health_rank, rank, tips and user_ico, in that order, and throws NullPointerException naming the
 * first absent one, so an instance always holds four non-null views.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;

public final class HeadHealthGrowthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView healthRank;

  /**
   * Also a RelativeLayout, but this one comes from an id lookup in bind, whereas getRoot returns
   * the view that bind was given.
   */
  @NonNull
  public final RelativeLayout rank;

  @NonNull
  public final TextView tips;

  /**
   * RCImageView comes from the com.gcssloop.widget library. The lookup result is cast to it, so a
   * different class under user_ico fails in bind.
   */
  @NonNull
  public final RCImageView userIco;

  private HeadHealthGrowthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView healthRank, @NonNull RelativeLayout rank, @NonNull TextView tips,
      @NonNull RCImageView userIco) {
    this.rootView = rootView;
    this.healthRank = healthRank;
    this.rank = rank;
    this.tips = tips;
    this.userIco = userIco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHealthGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHealthGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_health_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHealthGrowthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.health_rank;
      TextView healthRank = ViewBindings.findChildViewById(rootView, id);
      if (healthRank == null) {
        break missingId;
      }

      id = R.id.rank;
      RelativeLayout rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.user_ico;
      RCImageView userIco = ViewBindings.findChildViewById(rootView, id);
      if (userIco == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the only failure left is the RelativeLayout cast of
      // rootView.
      return new HeadHealthGrowthBinding((RelativeLayout) rootView, healthRank, rank, tips,
          userIco);
    }
    // Reached only through a break, so id is always one of the four ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
