/*
 * Builds the tab titles for a MagicIndicator CommonNavigator from a list of strings, using the
 * color given at construction for the underline and for the selected text. For each index,
 * getTitleView inflates item_my_health_indicator, fills in the text and attaches a change listener
 * that the navigator calls. Selection makes the text bold and colored and shows the underline.
 * Deselection turns it grey and hides the underline. Enter and leave scale the underline while the
 * user swipes. A tap stores the index in currentIndex and passes it to onItemSelectListener.
 */
package com.zalvivex.healthy.Bluetooth.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HealthNavigatorAdapter(var color : Int) : CommonNavigatorAdapter() {

    /**
     * Must be assigned before the navigator asks for getCount or a title view, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataList : List<String>
    var onItemSelectListener : OnItemSelectListener<Int>? = null
    /**
     * Only a tap updates this, so selection from swiping the pager leaves it unchanged.
     */
    var currentIndex = 0
        private set

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {

        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.item_my_health_indicator)
        //切换后背景色
        // 加入下划线
        val titleImg = commonPagerTitleView.findViewById<View>(R.id.indecator)
        // The underline gets the adapter color once, when the view is created, so later changes to
        // color only affect titles created afterwards.
        titleImg.setBackgroundColor(color)
        val titleText = commonPagerTitleView.findViewById<TextView>(R.id.indicator_text)
        titleText.textSize = 16f
        titleText.text = dataList[index]

        commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener{
            override fun onSelected(index: Int, totalCount: Int) {
                titleText.setTextColor(color)
                titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                titleImg.visibility = View.VISIBLE
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) { // 一个页面在翻页过程中完全进入到屏幕上的监听，leftToRight 为true表示从左往右翻页。
                // The scale grows from 0.8 to 1.3 as enterPercent goes from 0 to 1. For example,
                // 0.5 gives 0.8 + 0.5 × 0.5 = 1.05.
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
                // This mirrors onEnter, shrinking from 1.3 to 0.8. For example, a leavePercent of
                // 0.5 gives 1.3 − 0.25 = 1.05.
                val scale = 1.3f + (0.8f - 1.3f) * leavePercent
                titleImg.scaleX = scale
                titleImg.scaleY = scale
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleText.setTextColor(Color.parseColor("#CCCCCC"))
                titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                titleImg.visibility = View.INVISIBLE
            }


        }
        // The tap only records the index and notifies the listener. Switching the page is left to
        // whoever handles onSelect.
        commonPagerTitleView.setOnClickListener {
            currentIndex = index
            onItemSelectListener?.onSelect(index)
        }
        return commonPagerTitleView
    }

    /**
     * Returning null means the navigator draws no indicator, so the underline view in each title
     * serves as the indicator.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

}
