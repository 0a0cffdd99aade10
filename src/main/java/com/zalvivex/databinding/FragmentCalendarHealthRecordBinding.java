/*
 * Binds the fragment_calendar_health_record layout, whose LinearLayout root must contain an
 * ImageView with id ic_score_logo and a RecyclerView with id listView. inflate creates the root
 * and hands it to bind, which checks both ids in that order and only then builds the binding, so
 * neither field is ever null. A missing id ends in a NullPointerException that names the id.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;

public final class FragmentCalendarHealthRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icScoreLogo;

  @NonNull
  public final RecyclerView listView;

  private FragmentCalendarHealthRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icScoreLogo, @NonNull RecyclerView listView) {
    // Stores views that bind has already found; the constructor is private, so no other path can
    // pass nulls in.
    this.rootView = rootView;
    this.icScoreLogo = icScoreLogo;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root instead of the parent;
    // attaching is done by the next step when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_calendar_health_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarHealthRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_score_logo;
      ImageView icScoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (icScoreLogo == null) {
        break missingId;
      }

      // If this lookup fails, id already holds R.id.listView, so the exception names the list and
      // not the image that was found before it.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCalendarHealthRecordBinding((LinearLayout) rootView, icScoreLogo,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
