/*
 * Builds the tab titles for a MagicIndicator common navigator from a list of MenuItem. Each title
 * inflates a layout holding a text and an image, restyles itself when selected or deselected, and
 * scales its image while the pager swipes. A click on a title tells the FragmentContainerHelper to
 * switch pages and then notifies the optional listener. The caller must assign datalist and
 * fragmentContainerHelper before the navigator asks for counts, titles or clicks, because both are
 * lateinit.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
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

class MyCommonNavigatorAdapter : CommonNavigatorAdapter() {


    /**
     * Read by getCount and getTitleView, so the navigator throws if it builds before this list is
     * assigned; titles map one-to-one by index.
     */
    lateinit var datalist : List<MenuItem>
    lateinit var magicIndicator : MagicIndicator
    lateinit var fragmentContainerHelper : FragmentContainerHelper
    /**
     * Optional; when null, a title click still switches the page but reports nothing.
     */
    var onItemSelectListener : OnItemSelectListener<MenuItem>? = null

    override fun getCount(): Int {
        return datalist.size
    }

    override fun getTitleView(context: Context, position: Int): IPagerTitleView {

        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.item_shop_indicator)
        // Both views belong to the title's own inflated layout, so each title styles only its own
        // copy.
        val titleImg : ImageView = commonPagerTitleView.findViewById<View>(R.id.indecator) as ImageView
        val titleText : TextView = commonPagerTitleView.findViewById<View>(R.id.indicator_text) as TextView
        titleText.text = datalist[position].name
        commonPagerTitleView.setOnPagerTitleChangeListener(
            object : CommonPagerTitleView.OnPagerTitleChangeListener{

                // A selected title uses 19f bold text with the image shown; a deselected one uses
                // 13f normal text with the image gone.
                override fun onSelected(index: Int, totalCount: Int) {
                    titleText.setTextSize(19f)
                    titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    titleImg.visibility = View.VISIBLE
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    titleText.setTextSize(13f)
                    titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    titleImg.visibility = View.GONE
                }
                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                    // Shrinks from about 1.3 toward 0.8 as the page leaves, e.g. leavePercent 0.5
                    // gives 1.3 - 0.25 = about 1.05.
                    titleImg.scaleX = 1.3f + leavePercent * -0.49999994f

                    titleImg.scaleY = 1.3f + leavePercent * -0.49999994f

                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                    // Mirrors onLeave by growing from 0.8 toward about 1.3, e.g. enterPercent 0.5
                    // gives 0.8 + 0.25 = about 1.05.
                    titleImg.scaleX = 0.8f + enterPercent * 0.49999994f

                    titleImg.scaleY = 0.8f + enterPercent * 0.49999994f

                }
            })
        // The position is captured when the title is built, so the click targets the same index in
        // datalist and the fragment container.
        commonPagerTitleView.setOnClickListener {
            fragmentContainerHelper.handlePageSelected(position)
            onItemSelectListener?.onSelect(datalist[position])
        }
        return commonPagerTitleView
    }

    /**
     * With no indicator drawn, the selected title's image and bold text are the only marks of the
     * current tab.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
