/*
 * Shows either a still image or a muted video inside a rounded layout, depending on whether the
 * URL ends in .mp4. setUrl builds a fresh ExoPlayer for video URLs and drops it for image URLs.
 * The player is released when the view leaves the window and rebuilt from the saved videoUrl when
 * the view returns, so a player exists only while the view is attached. The isAutoPlay flag is
 * shared by setAuoPlay and setUrl, so it applies to the current player and to any later one.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.R;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class CoverImageView extends RCRelativeLayout {
    private ImageView imageView;
    private ImageView iconView;
    private View videoCover;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    /**
     * Kept after a detach so onAttachedToWindow can rebuild the player; null whenever an image is
     * shown.
     */
    private String videoUrl;
    /**
     * Read by setUrl each time a player is built, so a value set before the URL still applies.
     */
    private boolean isAutoPlay = true;

    public CoverImageView(Context context) {
        super(context);
        setupSubViews(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupSubViews(context);
    }

    /**
     * Inflates the layout into this view and turns off the player controls, so the video acts as a
     * passive cover that fills its box, stretched if its aspect ratio differs.
     */
    public void setupSubViews(Context context) {
        setBackground(null);

        View contentView = LayoutInflater.from(context).inflate(R.layout.view_cover_image_view, this);
        imageView = (ImageView) contentView.findViewById(R.id.yangshengquan_img);
        iconView = (ImageView) contentView.findViewById(R.id.icon_view);
        videoCover = contentView.findViewById(R.id.layout_video);
        playerView = (PlayerView) contentView.findViewById(R.id.player_view);
        playerView.hideController();
        playerView.setUseController(false);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
    }

    public void setShowIcon(boolean shouldShow){
        if (shouldShow){
            iconView.setVisibility(View.VISIBLE);
        }else {
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the flag for later players and applies it at once to a current player; with no player
     * only the flag changes.
     */
    public void setAuoPlay(boolean aoopPlay){
        isAutoPlay = aoopPlay;
        if (player == null) return;
        player.setPlayWhenReady(aoopPlay);
        int playState = player.getPlaybackState();
    }

    public void setUrl(String url) {
        // The suffix test is case-insensitive, so "A.MP4" counts as video; a null URL falls to the
        // image branch.
        if (url != null && url.toLowerCase().endsWith(".mp4")) {
            imageView.setVisibility(View.GONE);
            videoCover.setVisibility(View.VISIBLE);
            videoUrl = url;
            // An earlier player is released before it is replaced, so its decoder and network
            // resources are not left running.
            if (player != null){
                player.release();
            }
            player = new SimpleExoPlayer.Builder(getContext()).build();
            player.setPlayWhenReady(true);
            player.seekToDefaultPosition();
            Uri uri = Uri.parse(url);
            DefaultHttpDataSourceFactory factory = new DefaultHttpDataSourceFactory("exoplayer-codelab");
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory).createMediaSource(uri);
            player.prepare(mediaSource);
            // The video is muted, and the setPlayWhenReady call below overrides the earlier true,
            // so playback starts only if isAutoPlay is set.
            player.setVolume(0);
            player.setPlayWhenReady(isAutoPlay);
            playerView.setPlayer(player);
        }else {
            imageView.setVisibility(View.VISIBLE);
            videoCover.setVisibility(View.GONE);
            // Clearing the URL stops onAttachedToWindow from bringing the video back after an
            // image was set.
            videoUrl = null;
            if (player != null){
                player.release();
                player = null;
            }
            ImageLoader.setImage(imageView, url);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The player is rebuilt only when a detach released it while a video URL was still set.
        if (player == null && videoUrl != null) {
            setUrl(videoUrl);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view is unbound from the player before the release; videoUrl is kept so a reattach
        // can restore playback.
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
        super.onDetachedFromWindow();
    }
}
