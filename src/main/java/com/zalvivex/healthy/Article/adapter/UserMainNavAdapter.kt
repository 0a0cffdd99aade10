/*
 * Supplies the tab titles for a MagicIndicator CommonNavigator, one equal-width title per string
 * in datalist. Each title carries its own marker view, which serves as the indicator. Selection
 * restyles the text and shows the marker, while the navigator's scroll callbacks grow and shrink
 * the marker as pages move. Clicks only report the tab index to onItemSelectListener, leaving any
 * page switch to the listener.
 */
package com.zalvivex.healthy.Article.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.R
import com.zalvivex.healthy.MyApplication

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class UserMainNavAdapter : CommonNavigatorAdapter() {

    /**
     * Must be assigned before the navigator asks for getCount or any title, because reading an
     * unset lateinit property throws.
     */
    lateinit var datalist: List<String>
    var onItemSelectListener: OnItemSelectListener<Int>? = null

    override fun getCount(): Int {
        return datalist.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.item_usermian_indicator)

        val titleImg = commonPagerTitleView.findViewById<View>(R.id.indecator)
        val titleText = commonPagerTitleView.findViewById<TextView>(R.id.indicator_text)
        val layout = commonPagerTitleView.findViewById<RelativeLayout>(R.id.indicator_layout)

        val layoutParams = layout.layoutParams
        // Splits the screen width evenly across the tabs. For example, 1080 px over 3 titles gives
        // 360 px each, and integer division drops any remainder.
        layoutParams.width = MyApplication.getScreenSize().width / count
        layout.layoutParams = layoutParams


        titleText.text = datalist[index]
        commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // Dark bold text with a visible marker marks the current tab. onDeselected reverts to
            // gray normal text and hides the marker, keeping its space.
            override fun onSelected(index: Int, totalCount: Int) {
                titleText.setTextColor(0xFF333333.toInt())
                titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                titleImg.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                titleText.setTextColor(0xFF999999.toInt())
                titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                titleImg.visibility = View.INVISIBLE
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                // Shrinks the marker linearly from 1.3 at leavePercent 0 to 0.8 at 1. Halfway
                // gives -0.5 × 0.5 + 1.3 = 1.05.
                val v = (0.8f - 1.3f) * leavePercent + 1.3f
                titleImg.scaleX = v
                titleImg.scaleY = v
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                // Mirrors onLeave, growing the marker from 0.8 to 1.3, so at the midpoint both
                // tabs' markers sit at 1.05.
                val v = (1.3f - 0.8f) * enterPercent + 0.8f
                titleImg.scaleX = v
                titleImg.scaleY = v
            }
        }
        // The lambda captures the index this view was created for.
        commonPagerTitleView.setOnClickListener { onItemSelectListener?.onSelect(index) }
        return commonPagerTitleView
    }

    /**
     * No shared indicator is drawn, because each title's own marker view plays that role.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
