/*
 * Adds a fixed title header, inflated from head_title with no data bound, to a RecyclerView whose
 * adapter must be a HealthAdapter.
 */
package com.zalvivex.healthy.Home.View

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Views.AbsHeaderView
import com.zalvivex.R
import com.zalvivex.healthy.Main.adapter.HealthAdapter

class HeaderTitleView(mActivity: Context) : AbsHeaderView<String, RecyclerView>(mActivity){
    /**
     * The String argument is unused.
     */
    override fun getView(t: String?, listView: RecyclerView) {
        val headerView = mInflate.inflate(R.layout.head_title, listView, false)
        (listView.adapter as HealthAdapter).addHeaderView(headerView)
    }

}
