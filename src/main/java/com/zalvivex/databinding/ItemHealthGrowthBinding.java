/*
 * Binds the growth item layout's nine child views to public final fields so callers can reach them
 * without repeated lookups: a chart container with a bar chart and a line chart, several images, a
 * segment row, a UILabel title and a note. The inflate overloads create the view tree and route it
 * through bind, so every entry point shares one validation path. bind checks the ids in a fixed
 * order and stops at the first one it cannot find. If several children are absent, the error
 * therefore names only the earliest.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.Base.Views.UILabel;
import com.zalvivex.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 *
 * Growth cell
 *
 */
public final class ItemHealthGrowthBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot; its LinearLayout type matches the cast bind applies
   * to the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chart;

  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final ImageView imgAddRecord;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRemoveRecord;

  @NonNull
  public final LinearLayout layoutSegment;

  @NonNull
  public final UILabel titleType;

  @NonNull
  public final TextView tvNote;

  private ItemHealthGrowthBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chart, @NonNull BarChart chartBar, @NonNull LineChart chartLine,
      @NonNull ImageView imgAddRecord, @NonNull ImageView imgLogo,
      @NonNull ImageView imgRemoveRecord, @NonNull LinearLayout layoutSegment,
      @NonNull UILabel titleType, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartBar = chartBar;
    this.chartLine = chartLine;
    this.imgAddRecord = imgAddRecord;
    this.imgLogo = imgLogo;
    this.imgRemoveRecord = imgRemoveRecord;
    this.layoutSegment = layoutSegment;
    this.titleType = titleType;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the item itself and not the
    // parent. attachToParent true therefore needs a non-null parent, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.item_health_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthGrowthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a null result carries exactly that id out through
      // the labelled break. For example, if chart and chart_bar are found but chart_line is not,
      // id is left at R.id.chart_line and the message names it.
      id = R.id.chart;
      RelativeLayout chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_bar;
      BarChart chartBar = ViewBindings.findChildViewById(rootView, id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.chart_line;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.img_add_record;
      ImageView imgAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgAddRecord == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_remove_record;
      ImageView imgRemoveRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveRecord == null) {
        break missingId;
      }

      id = R.id.layout_segment;
      LinearLayout layoutSegment = ViewBindings.findChildViewById(rootView, id);
      if (layoutSegment == null) {
        break missingId;
      }

      id = R.id.title_type;
      UILabel titleType = ViewBindings.findChildViewById(rootView, id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must also be a LinearLayout, or the
      // cast throws.
      return new ItemHealthGrowthBinding((LinearLayout) rootView, chart, chartBar, chartLine,
          imgAddRecord, imgLogo, imgRemoveRecord, layoutSegment, titleType, tvNote);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
