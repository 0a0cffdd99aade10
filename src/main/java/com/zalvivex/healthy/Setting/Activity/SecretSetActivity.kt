/*
 * Only shows the privacy settings layout and sets the title; it adds no listeners and loads no
 * data.
 */
package com.zalvivex.healthy.Setting.Activity

import android.os.Bundle
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class SecretSetActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secret_set)
        title = "隐私设置"
    }
}
