/*
 * Shows either a still image or an inline mp4 video in one layout, and setUrl picks which one from
 * the URL. For video, setUrl releases any previous ExoPlayer and builds a new one that is prepared
 * but paused, so at most one player is held at a time. The content, play and mute handlers all act
 * on that player and return early while it is null. The play button's selected state means the
 * next press starts playback, and both going to the background and detaching from the window pause
 * and reset it. Detaching also unregisters the application-state callback registered in setupView.
 */
package com.zalvivex.Base.Views;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.zalvivex.Base.Activity.AppRootActivity;
import com.zalvivex.Base.Activity.BaseActivity;
import com.zalvivex.Others.Manager.ImageLoader;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.Others.Utils.StatusBarUtils;
import com.zalvivex.Others.Utils.StringTool;
import com.zalvivex.R;
import com.zalvivex.healthy.MyApplication;
import com.gcssloop.widget.RCImageView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerView extends RelativeLayout {
    
    private View sheetView;
    private RCImageView imageView;
    
    /**
     * Null until setUrl loads an mp4 URI, and null again after releasePlayer; each handler checks
     * it before use.
     */
    private ExoPlayer player;
    private View playerContent;
    private PlayerView playerView;
    private ImageButton playBtn;
    private ImageButton mutedBtn;
    private ImageButton fullScreenBtn;
    /**
     * Volume saved when muting so that unmuting can restore it; only mutedPlay writes it.
     */
    private float volume = 0.f;

    public VideoPlayerView(Context context) {
        super(context);
        setupView();
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    private void setupView() {
        sheetView = LayoutInflater.from(getContext()).inflate(R.layout.view_video_player, this);
        
        imageView = sheetView.findViewById(R.id.image_view);

        playerContent = sheetView.findViewById(R.id.layout_video);
        playerView = sheetView.findViewById(R.id.player_view);
        // The built-in ExoPlayer controls are hidden and disabled, so playback is driven only by
        // the custom buttons found below.
        playerView.hideController();
        playerView.setUseController(false);

        playBtn = sheetView.findViewById(R.id.btn_play);
        mutedBtn = sheetView.findViewById(R.id.btn_muted);
        fullScreenBtn = sheetView.findViewById(R.id.btn_fullscreen);

        // Taps on the video area only change the play button's visibility; pausing and resuming go
        // through playBtn.
        playerContent.setOnClickListener(v -> onContentClick());
        playBtn.setOnClickListener(v -> pauseVideo());
        mutedBtn.setOnClickListener(v -> mutedPlay());

        if (getContext() instanceof BaseActivity) {
            fullScreenBtn.setVisibility(GONE);
        } else {
            fullScreenBtn.setVisibility(GONE);
        }
        // Going to background always pauses and marks the button as "play".
        MyApplication.registerApplicationStatus(this, state -> {
            if (state == MyApplication.State.Background) {
                stopPlay();
            }
        });
    }

    /**
     * If parsing throws, uri stays null and is handed to isMp4Uri as it is. A non-mp4 result hides
     * the video area, frees any player and loads the URL as an image. Otherwise the old player is
     * released before a new one is built, prepared and attached.
     */
    public void setUrl(String url) {

        Print.print("url", url);
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception ignore) { }
        if (!StringTool.isMp4Uri(uri)) {
            playerContent.setVisibility(GONE);
            releasePlayer();
            ImageLoader.setImage(imageView, url);
            return;
        }
        playerContent.setVisibility(VISIBLE);
        releasePlayer();

        player = new SimpleExoPlayer.Builder(getContext()).build();
        player.seekToDefaultPosition();

        MediaItem mediaItem = MediaItem.fromUri(uri);

        player.setMediaItem(mediaItem);
        player.prepare();
        playerView.setPlayer(player);
        // The new player has not been told to play, so it sits paused; selecting playBtn makes the
        // first press in pauseVideo start playback.
        playBtn.setSelected(true);
    }




    /**
     * The button flips even when no player exists, so it can show as muted before a video loads.
     * Muting stores the current volume first: a volume of 1.0 is saved, the player is set to 0,
     * and the next press restores 1.0.
     */
    private void mutedPlay() {
        mutedBtn.setSelected(!mutedBtn.isSelected());
        if (player == null) {
            return;
        }
        if (mutedBtn.isSelected()) {
            volume = player.getVolume();
            player.setVolume(0.f);
        } else {
            player.setVolume(volume);
        }
    }

    private void onContentClick() {
        if (player == null) {
            return;
        }
        // While paused, the play button must stay reachable, so a tap only ever shows it. While
        // playing, taps toggle it, and INVISIBLE keeps its layout space.
        if (!player.isPlaying()) {
            playBtn.setVisibility(VISIBLE);
            return;
        }
        if (playBtn.getVisibility() == VISIBLE) {
            playBtn.setVisibility(INVISIBLE);
        } else {
            playBtn.setVisibility(VISIBLE);
        }
    }

    /**
     * Plays when the button is selected and pauses when it is not, then flips the selection so the
     * next press does the opposite.
     */
    private void pauseVideo(){
        if (player == null) {
            return;
        }
        player.setPlayWhenReady(playBtn.isSelected());
        player.getPlaybackState();
        playBtn.setSelected(!playBtn.isSelected());
    }

    /**
     * Forces the paused state and shows a selected play button so that the next press resumes
     * playback.
     */
    private void stopPlay(){
        if (player == null) {
            return;
        }
        player.setPlayWhenReady(false);
        player.getPlaybackState();
        playBtn.setSelected(true);
        playBtn.setVisibility(VISIBLE);
    }

    /**
     * Frees the player's resources and drops the reference, so later handler calls do nothing
     * until setUrl builds a new player.
     */
    public void releasePlayer() {
        if (player == null) {
            return;
        }
        player.release();
        player = null;
    }

    /**
     * The selected state of fullScreenBtn records whether fullscreen is currently active.
     */
    private void onFullScreenClick() {
        if (fullScreenBtn.isSelected()) {
            exitFullscreen();
        } else {
            gotoFullScreen();
        }
    }

    /**
     * Requires the view's context to be an AppRootActivity, since any other context makes the cast
     * throw ClassCastException. Hides the system bars in sticky immersive mode, hides the action
     * bar and locks landscape.
     */
    private void gotoFullScreen() {
        AppRootActivity activity = (AppRootActivity) getContext();
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        activity.setActionBarHidden(true);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullScreenBtn.setSelected(true);
    }

    /**
     * Reverses gotoFullScreen: locks portrait and restores the status bar mode using the white
     * colour resource.
     */
    private void exitFullscreen() {

        AppRootActivity activity = (AppRootActivity) getContext();
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        activity.setActionBarHidden(false);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtils.setStatusBarMode(activity, true, R.color.white);
        fullScreenBtn.setSelected(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pauses rather than releases, so the player object is kept; unregistering stops the
        // application callback from reaching this view after it leaves the window.
        stopPlay();
        MyApplication.unRegisterApplicationStatus(this);
    }
}
