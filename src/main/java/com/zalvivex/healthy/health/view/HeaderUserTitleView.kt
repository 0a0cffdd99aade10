/*
 * Inflates the growth header layout and attaches it to a list by adding it as a header on the
 * list's adapter.
 */
package com.zalvivex.healthy.health.view

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Views.AbsHeaderView
import com.zalvivex.R
import com.zalvivex.healthy.health.adapter.GrowthAdapter

class HeaderUserTitleView : AbsHeaderView<String, RecyclerView> {

    constructor(mActivity: Activity) : super(mActivity)

    override fun getView(t: String?, listView: RecyclerView) {
        val view = mInflate.inflate(R.layout.head_health_growth, listView, false)

        // The list must already hold a GrowthAdapter, or this cast throws.
        val adapter: GrowthAdapter = listView.adapter as GrowthAdapter
        adapter.addHeaderView(view)
    }
}
