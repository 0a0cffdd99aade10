/*
 * Click listener that only runs the given GotoDoTestAction.
 */
package com.zalvivex.healthy.Assessment.adapter

import android.view.View

internal class GotoDoTestClick(private val gotoDoTest: GotoDoTestAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        gotoDoTest();
    }
}
