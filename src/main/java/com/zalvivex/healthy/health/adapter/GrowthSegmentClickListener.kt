/*
 * Forwards a tap on one option of a growth row's segment control to the adapter. It pairs the
 * row's adapter position at tap time with the option index and passes the option's value along.
 */
package com.zalvivex.healthy.health.adapter

import android.view.View
import android.widget.LinearLayout

import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Model.IndexPath
import com.zalvivex.JSONModel.Health.growth.GrowthItem

internal class GrowthSegmentClickListener(
        private val index: Int,
        private val value: Int,
        private val adapter: GrowthAdapter,
        private val segmentView: LinearLayout,
        private val holder: ViewHolder,
        private val item: GrowthItem) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onSegmentViewClick(segmentView, IndexPath(holder.adapterPosition, index), value)
    }

}
