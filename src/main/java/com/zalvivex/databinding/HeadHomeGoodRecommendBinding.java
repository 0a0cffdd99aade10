/*
 * Gives typed access to the four child views of the head_home_good_recommend layout under its
 * RelativeLayout root: inflate builds the tree, bind finds and checks each child by id, and the
 * private constructor stores them in public final fields. The binding is only created when every
 * child is present; otherwise bind throws naming the first missing id.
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

import com.zalvivex.R;

public final class HeadHomeGoodRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goodCommend;

  @NonNull
  public final RecyclerView recommendGood;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvSubtitle;

  private HeadHomeGoodRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goodCommend, @NonNull RecyclerView recommendGood,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.goodCommend = goodCommend;
    this.recommendGood = recommendGood;
    this.titleLayout = titleLayout;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeGoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back for bind; attaching is done by
    // hand below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.head_home_good_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up good_commend, recommend_good, title_layout and tv_subtitle in that order; a null
   * result jumps to the error below with id still set to the lookup that failed.
   */
  @NonNull
  public static HeadHomeGoodRecommendBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.good_commend;
      TextView goodCommend = ViewBindings.findChildViewById(rootView, id);
      if (goodCommend == null) {
        break missingId;
      }

      id = R.id.recommend_good;
      RecyclerView recommendGood = ViewBindings.findChildViewById(rootView, id);
      if (recommendGood == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root throws
      // ClassCastException here even though every child was found.
      return new HeadHomeGoodRecommendBinding((RelativeLayout) rootView, goodCommend,
          recommendGood, titleLayout, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
