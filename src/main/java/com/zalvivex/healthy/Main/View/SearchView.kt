/*
 * Inflates a search bar with no editing and exposes its inputView for callers to use. setMargin
 * changes the margins of the inner content_view in place and reapplies its layout params so the
 * new spacing takes effect.
 */
package com.zalvivex.healthy.Main.View

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.zalvivex.R

import kotlinx.android.synthetic.main.view_search_cantouch.view.*

class SearchView : LinearLayout {
    var inputView: View? = null
        private set

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_search_cantouch, this)
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_search_cantouch, this)
        setupView()
    }

    private fun setupView() {
        inputView = findViewById(R.id.inputView)
    }

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        // LayoutParams here is LinearLayout.LayoutParams; the cast throws if content_view's params
        // are of another type.
        val searchLayoutParams = content_view.layoutParams as LayoutParams
        searchLayoutParams.setMargins(left, top, right, bottom)
        // Reassigning the params requests a new layout with the changed margins, which are in
        // pixels.
        content_view.layoutParams = searchLayoutParams
    }
}
