/*
 * Binds the view_video_player layout: a RelativeLayout root with three ImageButtons, an
 * RCImageView, an inner RelativeLayout and an ExoPlayer PlayerView. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves the six children in a fixed order and builds
 * the holder only after all succeed; otherwise it throws NullPointerException naming the first
 * absent ID. The binding only exposes the PlayerView and never sets a player on it.
 */
package com.zalvivex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvivex.R;
import com.gcssloop.widget.RCImageView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ViewVideoPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnFullscreen;

    @NonNull
    public final ImageButton btnMuted;

    @NonNull
    public final ImageButton btnPlay;

    @NonNull
    public final RCImageView imageView;

    @NonNull
    public final RelativeLayout layoutVideo;

    @NonNull
    public final PlayerView playerView;

    /**
     * The three ImageButton parameters share a type, so a swapped argument would compile and
     * attach a button to the wrong field. bind passes them as fullscreen, muted, play.
     */
    private ViewVideoPlayerBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageButton btnFullscreen, @NonNull ImageButton btnMuted,
                                   @NonNull ImageButton btnPlay, @NonNull RCImageView imageView,
                                   @NonNull RelativeLayout layoutVideo, @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.btnFullscreen = btnFullscreen;
        this.btnMuted = btnMuted;
        this.btnPlay = btnPlay;
        this.imageView = imageView;
        this.layoutVideo = layoutVideo;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's RelativeLayout root. A given parent only
        // supplies layout params unless attachToParent is true, in which case parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.view_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVideoPlayerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Lookups stop at the first null. For example, if btn_play and player_view are both
            // missing, the loop of checks exits at btn_play with id set to R.id.btn_play, and
            // player_view is never searched.
            id = R.id.btn_fullscreen;
            ImageButton btnFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (btnFullscreen == null) {
                break missingId;
            }

            id = R.id.btn_muted;
            ImageButton btnMuted = ViewBindings.findChildViewById(rootView, id);
            if (btnMuted == null) {
                break missingId;
            }

            id = R.id.btn_play;
            ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            // The field is named imageView but is looked up by the image_view ID.
            id = R.id.image_view;
            RCImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout_video;
            RelativeLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            // Unlike the other bindings, the root here must be a RelativeLayout; a LinearLayout
            // root would throw ClassCastException.
            return new ViewVideoPlayerBinding((RelativeLayout) rootView, btnFullscreen, btnMuted,
                    btnPlay, imageView, layoutVideo, playerView);
        }
        // getResourceName turns the integer id left by the failed step into a readable resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
