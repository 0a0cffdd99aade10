/*
 * Builds tab titles for a MagicIndicator navigator from a menu list. Each title scales its own
 * marker view while the pager scrolls. Selecting a title enlarges and bolds its text and shows the
 * marker. A click forwards the index to the FragmentContainerHelper and then to
 * onItemSelectListener.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.R

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ShopListNavigatorAdapter : CommonNavigatorAdapter() {
    /**
     * All three lateinit fields must be set before the navigator asks for a count or a title, or
     * the access throws. Of them, only datalist and fragmentContainerHelper are read here.
     */
    lateinit var datalist:List<MenuItem>
    lateinit var magicIndicator: MagicIndicator
    lateinit var fragmentContainerHelper:FragmentContainerHelper

    var onItemSelectListener:OnItemSelectListener<Int>?=null

    override fun getCount(): Int {
        return datalist.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val clipPagerTitleView = CommonPagerTitleView(context)
        clipPagerTitleView.setContentView(R.layout.item_shop_indicator)
        // The marker is found once per title and captured by the listeners below.
        val indecator = clipPagerTitleView.findViewById<View>(R.id.indecator) as View
        val titleText = clipPagerTitleView.findViewById<View>(R.id.indicator_text) as TextView
        titleText.text = datalist[index].name
        clipPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) { // 进入
                // Scale moves linearly from 0.8 to 1.3 as the title enters. For example, at
                // enterPercent 0.5 it is 0.8 + 0.5 × 0.5 = 1.05.
                val scale = 0.8f + (1.3f - 0.8f) * enterPercent
                indecator.scaleX = scale
                indecator.scaleY = scale

            }

            // This mirrors onEnter, shrinking from 1.3 back to 0.8, so a leavePercent of 0.5 also
            // gives 1.05.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                // 离开
                val scale = 1.3f + (0.8f - 1.3f) * leavePercent
                indecator.scaleX = scale
                indecator.scaleY = scale
            }

            // Selection sets 19 sp bold text and shows the marker, and deselection restores 16 sp
            // normal text and hides it.
            override fun onSelected(index: Int, totalCount: Int) { // 选中
                titleText.setTextSize(19f)
                titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                indecator.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) { // 未选中
                titleText.setTextSize(16f)
                titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                indecator.visibility = View.GONE
            }
        }
        clipPagerTitleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The helper is updated before the listener runs, and the listener gets the tab
                // index.
                fragmentContainerHelper.handlePageSelected(index)
                onItemSelectListener?.onSelect(index);
            }
        })
        return clipPagerTitleView
    }

    /**
     * No shared indicator is drawn, because each title carries its own marker view.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
