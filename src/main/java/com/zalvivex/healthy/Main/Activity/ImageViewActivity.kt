/*
 * Shows the activity_image_viewer layout on top of BaseActivity and adds no behaviour of its own.
 */
package com.zalvivex.healthy.Main.Activity

import android.os.Bundle
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R

class ImageViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_image_viewer)
    }

}
