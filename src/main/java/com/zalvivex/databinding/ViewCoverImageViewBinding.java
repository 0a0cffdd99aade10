/*
 * Turns the view_cover_image_view layout into an object holding typed references to its cover
 * ImageView, icon ImageView and ExoPlayer PlayerView under a RelativeLayout root. Both inflate
 * overloads funnel into bind, which resolves each child by id in a fixed order and throws on the
 * first one absent, so a returned instance always has every field filled.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ViewCoverImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final PlayerView playerView;

  private ViewCoverImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImageView, @NonNull ImageView iconView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.iconView = iconView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCoverImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCoverImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_cover_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCoverImageViewBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the lookup that failed, e.g. a layout lacking icon_view
    // leaves R.id.icon_view for the message below.
    missingId: {
      id = R.id.cover_image_view;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ViewCoverImageViewBinding((RelativeLayout) rootView, coverImageView, iconView,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
