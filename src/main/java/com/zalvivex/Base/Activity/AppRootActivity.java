package com.zalvivex.Base.Activity;

/**
 * A screen that can host the full-screen video player. BaseActivity already provides what the
 * player needs (setActionBarHidden and the window), so this adds nothing to it.
 */
public abstract class AppRootActivity extends BaseActivity {
}
