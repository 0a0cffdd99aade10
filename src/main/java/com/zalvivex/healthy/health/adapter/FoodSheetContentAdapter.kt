/*
 * Lists strings in rows inflated from the layout resource passed to the constructor, using
 * BaseQuickAdapter.
 */
package com.zalvivex.healthy.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder

class FoodSheetContentAdapter(layoutResId: Int) : BaseQuickAdapter<String, ViewHolder>(layoutResId) {

    private var selectIndex = 0

    override fun convert(holder: ViewHolder, item: String) {

    }
}
