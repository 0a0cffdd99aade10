/*
 * Gives typed access to the fragment_health_diet layout: a RelativeLayout root and ten views
 * inside it, among them two RecyclerViews, three RadioButtons, a SegmentedGroup and a
 * TagContainerLayout. Callers use either inflate, which creates the views and hands them to bind,
 * or bind directly on an existing root. bind checks all ten ids one after another and builds the
 * instance only when every one is found. The binding keeps no state beyond the view references
 * fixed in the constructor.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.zalvivex.Base.Views.RatioImageView;
import com.zalvivex.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class FragmentHealthDietBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView bltHeaderBg;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final SegmentedGroup layoutSegment;

  @NonNull
  public final RecyclerView listFood;

  @NonNull
  public final RecyclerView listYinyang;

  @NonNull
  public final RadioButton menu0;

  @NonNull
  public final RadioButton menu1;

  @NonNull
  public final RadioButton menu2;

  @NonNull
  public final TagContainerLayout tagViewLabel;

  @NonNull
  public final TextView updateTime;

  /**
   * Private, so the only way in is bind, which passes non-null views only. That is what makes each
   * public field safe to use without a null check.
   */
  private FragmentHealthDietBinding(@NonNull RelativeLayout rootView,
      @NonNull RatioImageView bltHeaderBg, @NonNull LinearLayout layoutCalendar,
      @NonNull SegmentedGroup layoutSegment, @NonNull RecyclerView listFood,
      @NonNull RecyclerView listYinyang, @NonNull RadioButton menu0, @NonNull RadioButton menu1,
      @NonNull RadioButton menu2, @NonNull TagContainerLayout tagViewLabel,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.bltHeaderBg = bltHeaderBg;
    this.layoutCalendar = layoutCalendar;
    this.layoutSegment = layoutSegment;
    this.listFood = listFood;
    this.listYinyang = listYinyang;
    this.menu0 = menu0;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.tagViewLabel = tagViewLabel;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDietBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any attach is done by hand below. The parent still
    // lets the root's layout_ attributes be applied, and attachToParent = true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_health_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDietBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup ends the block and later ids are never tried. If menu_1 and
    // update_time are both missing, the message names menu_1, because menu_1 is checked sixth and
    // update_time tenth.
    missingId: {
      id = R.id.blt_header_bg;
      RatioImageView bltHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (bltHeaderBg == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.layout_segment;
      SegmentedGroup layoutSegment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegment == null) {
        break missingId;
      }

      id = R.id.list_food;
      RecyclerView listFood = ViewBindings.findChildViewById(rootView, id);
      if (listFood == null) {
        break missingId;
      }

      id = R.id.list_yinyang;
      RecyclerView listYinyang = ViewBindings.findChildViewById(rootView, id);
      if (listYinyang == null) {
        break missingId;
      }

      // menu_0, menu_1 and menu_2 are looked up by their own ids, so each must exist under the
      // root. Finding one does not imply the others are present.
      id = R.id.menu_0;
      RadioButton menu0 = ViewBindings.findChildViewById(rootView, id);
      if (menu0 == null) {
        break missingId;
      }

      id = R.id.menu_1;
      RadioButton menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      RadioButton menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.tag_view_label;
      TagContainerLayout tagViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagViewLabel == null) {
        break missingId;
      }

      id = R.id.update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new FragmentHealthDietBinding((RelativeLayout) rootView, bltHeaderBg, layoutCalendar,
          layoutSegment, listFood, listYinyang, menu0, menu1, menu2, tagViewLabel, updateTime);
    }
    // Only reachable through a break, so id still holds the lookup that just failed, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
