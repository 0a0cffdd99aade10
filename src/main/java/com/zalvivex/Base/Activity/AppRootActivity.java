package com.zalvivex.Base.Activity;

/**
 * The screen type VideoPlayerView casts its host to for full screen. BaseActivity already provides
 * what the player needs (setActionBarHidden and the window), so this adds nothing to it.
 */
public abstract class AppRootActivity extends BaseActivity {
}
