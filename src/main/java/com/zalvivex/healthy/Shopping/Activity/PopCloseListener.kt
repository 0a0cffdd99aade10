/*
 * Closes the given popup window when the view it listens on is tapped.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.view.View
import android.widget.PopupWindow

internal class PopCloseListener(private val guigePop: PopupWindow) :
    View.OnClickListener {
    override fun onClick(v: View) {
        guigePop.dismiss()
    }
}
