/*
 * Supplies the tab titles for a MagicIndicator navigator built over a list of strings. Each title
 * is inflated from a layout, sized to an equal share of the screen width, and restyled as the
 * navigator reports selection changes. A tap passes the index first to the FragmentContainerHelper
 * and then to the optional listener. The three lateinit properties must be assigned before the
 * navigator asks for a count or a view, or the access throws.
 */
package com.zalvivex.healthy.Mine.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalvivex.R
import com.zalvivex.healthy.MyApplication
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MyWalletFlowNavAdapter : CommonNavigatorAdapter() {
    /**
     * Not read anywhere in this adapter; the click path uses only the helper and the listener.
     */
    lateinit var magicIndicator: MagicIndicator
    lateinit var fragmentContainerHelper: FragmentContainerHelper
    lateinit var datalist: List<String>
    var onTitleClickListener: OnTitleClickListener? = null

    override fun getCount(): Int {
        return datalist.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val commonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.item_bill_indicator)
        val title_img = commonPagerTitleView.findViewById<View>(R.id.indecator) as ImageView
        val title_text = commonPagerTitleView.findViewById<View>(R.id.indicator_text) as TextView
        val indicator_layout = commonPagerTitleView.findViewById<View>(R.id.indicator_layout) as RelativeLayout
        // each title takes an equal share of the screen width
        val paraset = indicator_layout.layoutParams
        val screenSize = MyApplication.getScreenSize()
        val screenWidth = screenSize.width
        // Integer division drops any remainder: with 7 titles on a 1080-pixel screen, each title
        // gets 154 pixels and 2 pixels go unused.
        paraset.width = screenWidth / datalist.size
        indicator_layout.layoutParams = paraset
        title_text.text = datalist[index]
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            // onSelected and onDeselected set opposite color, weight and marker visibility, so
            // each title shows exactly one of the two states.
            override fun onSelected(index: Int, totalCount: Int) {
                title_text.setTextColor(0xff2B8DEB.toInt())
                title_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                title_img.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                title_text.setTextColor(0xff666666.toInt())
                title_text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift
                // when the selection moves.
                title_img.visibility = View.INVISIBLE
            }

        })
        commonPagerTitleView.setOnClickListener(View.OnClickListener {
            // The helper is told first, so the indicator already shows the new page when the
            // listener runs.
            fragmentContainerHelper.handlePageSelected(index)
            onTitleClickListener?.onClick(index)
        })
        return commonPagerTitleView
    }

    /**
     * No shared indicator is drawn; the selection shows only through each title's own marker image
     * and text style.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

    /**
     * Receives the tapped title's index after the helper has handled the page change.
     */
    interface OnTitleClickListener {
        fun onClick(index: Int)
    }
}
