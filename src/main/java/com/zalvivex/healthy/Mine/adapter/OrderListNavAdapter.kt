/*
 * Supplies the tab titles for a MagicIndicator common navigator, one tab per string in datalist,
 * each inflated from item_order_indicator. On select, a title takes the theme tint colour,
 * setFontType(1) and a visible marker; on deselect it turns grey with setFontType(0) and a hidden
 * marker. While a swipe is in progress, the marker scales between 0.8 and 1.3. A tap forwards the
 * index to fragmentContainerHelper and then to the optional listener. The lateinit datalist and
 * helper must be set before the navigator or any tap uses them.
 */
package com.zalvivex.healthy.Mine.adapter

import android.content.Context
import android.view.View
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class OrderListNavAdapter : CommonNavigatorAdapter() {

    /**
     *  数据源
     * */
    lateinit var datalist: List<String>


    /**
     *  MagicIndicator 控件
     * */
    lateinit var magicIndicator: MagicIndicator


    /**
     *  FragmentContainerHelper
     * */
    lateinit var fragmentContainerHelper: FragmentContainerHelper


    /**
     * View控件
     * */

    lateinit var titleView: CommonPagerTitleView


    /**
     * 点击事件
     * */
    private var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun onItemClick(index: Int)
    }

    override fun getCount(): Int {
        return datalist.size
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.onClickListener = listener
    }

    /**
     * Changes the selection from code through the helper alone; onClickListener is not called.
     */
    fun setSelect(index: Int) {
        fragmentContainerHelper.handlePageSelected(index)
    }




    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)

            titleView.setContentView(R.layout.item_order_indicator)
            val decator = titleView.findViewById<View>(R.id.indecator) as View
            val mTitle: UILabel = titleView.findViewById(R.id.indicator_text)
            mTitle.text = datalist[index]

            titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {

                override fun onSelected(index: Int, totalCount: Int) {
                    // AppTheme.tintColor is resolved as a colour resource through the context's
                    // resources.
                    mTitle.setTextColor(context.resources.getColor(AppTheme.tintColor))
                    mTitle.setFontType(1)
                    decator.visibility = View.VISIBLE
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    mTitle.setTextColor(0xFF666666.toInt())
                    mTitle.setFontType(0)
                    // INVISIBLE keeps the marker's layout space, so the title does not move when
                    // it is deselected.
                    decator.visibility = View.INVISIBLE
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    // Linear shrink from 1.3 at leavePercent 0 to 0.8 at 1. For example, 0.5 gives
                    // 1.3 + 0.5 × (−0.5) = 1.05.
                    decator.scaleX = 1.3f + leavePercent * (0.8f - 1.3f)
                    decator.scaleY = 1.3f + leavePercent * (0.8f - 1.3f)
                }

                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    // The reverse of onLeave: it grows from 0.8 to 1.3. For example, enterPercent
                    // 0.5 gives 0.8 + 0.5 × 0.5 = 1.05, so the two scales meet midway through a
                    // swipe.
                    decator.scaleX = 0.8f + enterPercent * (1.3f - 0.8f)
                    decator.scaleY = 0.8f + enterPercent * (1.3f - 0.8f)
                }
            })

        titleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The helper is notified before the listener, so the listener runs after the
                // selection change has been applied.
                fragmentContainerHelper.handlePageSelected(index)
                onClickListener?.onItemClick(index)
            }
        })

        return titleView
    }

    /**
     * No shared indicator is drawn. The scaled marker in each title is the only selection cue.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {

        return null
    }



}
