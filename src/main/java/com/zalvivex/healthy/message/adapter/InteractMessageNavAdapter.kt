/*
 * Builds the tab titles for a common navigator from the strings in datalist, which must be
 * assigned before getCount or getTitleView runs. Each title fills an equal share of the screen
 * width. On selection its marker image shows and its text takes the theme tint. While paging, the
 * marker grows or shrinks between 0.8 and 1.3. A tap reports the tab's index through
 * onItemClickListener. No separate pager indicator is supplied.
 */
package com.zalvivex.healthy.message.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.MyApplication

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class InteractMessageNavAdapter : CommonNavigatorAdapter() {
    lateinit var datalist: List<String>
    var onItemClickListener: OnItemSelectListener<Int>? = null
    override fun getCount() = datalist.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val view = CommonPagerTitleView(context)
        view.setContentView(R.layout.item_article_list_indicator)
        val titleImg = view.findViewById<View>(R.id.indecator)
        val titleText: TextView = view.findViewById(R.id.indicator_text)
        titleText.textSize = 14F
        val container = view.findViewById<View>(R.id.indicator_layout)
        val lp = container.layoutParams
        val s = MyApplication.getScreenSize()
        // Divides the screen width evenly among all titles, for example 1080 px across 3 titles
        // gives each container 360 px.
        lp.width = s.width / datalist.size
        container.layoutParams = lp
        titleText.text = datalist[index]
        view.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                // The marker image is shown only on the selected tab and hidden again in
                // onDeselected.
                titleText.setTextColor(context.resources.getColor(AppTheme.tintColor))
                titleImg.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                // The literal is a Long because it exceeds Int's range, so toInt keeps its ARGB
                // bits as an opaque grey.
                titleText.setTextColor(0xFF666666.toInt())
                titleImg.visibility = View.INVISIBLE
            }

            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean,
            ) {
                // Shrinks the marker from 1.3 at leavePercent 0 to 0.8 at 1, so halfway gives 1.3
                // - 0.5 * 0.5 = 1.05.
                val scale = 1.3F - leavePercent * (1.3F - 0.8F)
                titleImg.scaleX = scale
                titleImg.scaleY = scale
            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean,
            ) {
                // Mirrors onLeave by growing from 0.8 at enterPercent 0 to 1.3 at 1.
                val scale = 0.8F + enterPercent * (1.3F - 0.8F)
                titleImg.scaleX = scale
                titleImg.scaleY = scale
            }
        }
        view.setOnClickListener {
            // Uses the index captured from getTitleView, so each view reports its own position.
            onItemClickListener?.onSelect(index)
        }
        return view
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
