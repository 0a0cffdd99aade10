/*
 * Builds tab titles for a MagicIndicator CommonNavigator from datalist, marking the selected tab
 * with bold text and a visible underline. getTitleView inflates item_my_health_indicator for each
 * index and attaches a change listener that the navigator calls. Selection and deselection switch
 * the typeface and the underline's visibility, while enter and leave scale the underline during
 * swipes. A tap stores the index, tells fragmentContainerHelper about the new selection and then
 * notifies onItemSelectListener. Both datalist and fragmentContainerHelper must be assigned before
 * use.
 */
package com.zalvivex.healthy.Bluetooth.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.R

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MyHealthNavigatorAdapter : CommonNavigatorAdapter()  {
    /**
     * Must be set before getCount or getTitleView runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var datalist : List<String>
    var onItemSelectListener : OnItemSelectListener<Int>? = null
    /**
     * Only taps update this, so pager swipes leave it unchanged.
     */
    var currentIndex = 0
        private set
    /**
     * This is used only in the click handler, so it must be assigned before the first tap or that
     * tap throws.
     */
    lateinit var fragmentContainerHelper : FragmentContainerHelper

    override fun getCount(): Int {
        return datalist.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {

        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.item_my_health_indicator)

        // 加入下划线
        val titleImg = commonPagerTitleView.findViewById<View>(R.id.indecator)
        val titleText = commonPagerTitleView.findViewById<TextView>(R.id.indicator_text)
        // No text color is set anywhere here, so the color comes from the layout.
        titleText.text = datalist[index]

        commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener{
            override fun onSelected(index: Int, totalCount: Int) {
                // Both states use size 16, so only the typeface and the underline tell the
                // selected title apart from the others.
                titleText.setTextSize(16f)
                titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                titleImg.visibility = View.VISIBLE
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) { // 一个页面在翻页过程中完全进入到屏幕上的监听，leftToRight 为true表示从左往右翻页。
                // The scale runs from 0.8 to 1.3 as enterPercent goes from 0 to 1. For example,
                // 0.4 gives 0.8 + 0.5 × 0.4 = 1.0.
                val scale = 0.8f + (1.3f - 0.8f) * enterPercent
                titleImg.scaleX = scale
                titleImg.scaleY = scale
            }


            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) { // 一个页面在翻页过程中完全离开屏幕的监听，leftToRight 为true表示从左往右翻页。
                // This mirrors onEnter. For example, a leavePercent of 0.4 gives 1.3 − 0.2 = 1.1.
                val scale = 1.3f + (0.8f - 1.3f) * leavePercent
                titleImg.scaleX = scale
                titleImg.scaleY = scale
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleText.setTextSize(16f)
                titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                titleImg.visibility = View.INVISIBLE
            }


        }
        commonPagerTitleView.setOnClickListener {
            currentIndex = index
            // The helper is updated before the listener runs, so the indicator state already
            // matches the new index when onSelect is called.
            fragmentContainerHelper.handlePageSelected(index)
            onItemSelectListener?.onSelect(index)
        }
        return commonPagerTitleView
    }

    /**
     * With no indicator, the underline view inside each title marks the selection.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

}
