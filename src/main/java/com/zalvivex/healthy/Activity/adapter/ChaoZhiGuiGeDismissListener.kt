/*
 * Closes the spec popup on click and changes nothing else.
 */
package com.zalvivex.healthy.Activity.adapter

import android.view.View
import android.widget.PopupWindow

internal class ChaoZhiGuiGeDismissListener(private val guiGePop: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View?) {
        guiGePop.dismiss()

    }
}
