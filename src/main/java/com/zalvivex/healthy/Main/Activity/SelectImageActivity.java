/*
 * An empty activity that adds nothing to what BaseActivity already provides.
 */
package com.zalvivex.healthy.Main.Activity;

import com.zalvivex.Base.Activity.BaseActivity;

public class SelectImageActivity extends BaseActivity {
}
