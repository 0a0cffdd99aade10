/*
 * Builds the tab titles for a MagicIndicator common navigator, one for each string in datalist.
 * Each title is inflated from a layout that holds a text and an image marker. The navigator's
 * selection callbacks restyle it: blue, bold and 20sp with the marker shown when selected, and
 * grey, normal and 16sp with the marker hidden otherwise. A tap passes the index to
 * fragmentContainerHelper and then to the optional OnClickListener. datalist and
 * fragmentContainerHelper are lateinit, so they must be assigned before the navigator asks for the
 * count or titles, or before any tap.
 */
package com.zalvivex.healthy.health.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalvivex.R

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class FoodSheetSectionAdapter : CommonNavigatorAdapter() {

    private var onClickListener: OnClickListener? = null

    /**
     * Titles in display order; both getCount and getTitleView index into this list.
     */
    lateinit var datalist: List<String>

    lateinit var fragmentContainerHelper: FragmentContainerHelper

    lateinit var magicIndicator: MagicIndicator

    lateinit var titleView: CommonPagerTitleView

    interface OnClickListener {
        fun onItemClick(index: Int)
    }

    override fun getCount(): Int {
        return datalist.size
    }

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    /**
     * Moves the selection through the helper alone, so unlike a tap it does not call the
     * OnClickListener.
     */
    fun setSelect(index: Int) {
        fragmentContainerHelper.handlePageSelected(index)
    }


    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        titleView.setContentView(R.layout.item_pop_food_add_section)
        val indecator = titleView.findViewById<View>(R.id.indecator) as ImageView
        val indicator = titleView.findViewById<View>(R.id.indicator_text) as TextView
        val indicatorLayout = titleView.findViewById<View>(R.id.indicator_layout) as LinearLayout

        indicatorLayout.layoutParams = indicatorLayout.layoutParams

        indicator.text = datalist[index]

        titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                indicator.setTextColor(0xff2B8DEB.toInt())
                indicator.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                indecator.visibility = View.VISIBLE
                indicator.textSize = 20f
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                indicator.setTextColor(0xff666666.toInt())
                indicator.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                indecator.visibility = View.INVISIBLE
                indicator.textSize = 16f
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        }
        // The helper is updated before the listener runs, so the listener already sees the new
        // selection.
        titleView.setOnClickListener {
            fragmentContainerHelper.handlePageSelected(index)
            onClickListener?.onItemClick(index)
        }

        return titleView
    }

    /**
     * Returning null means no sliding indicator is drawn; the selection shows only through each
     * title's own marker image and text style.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }


}
