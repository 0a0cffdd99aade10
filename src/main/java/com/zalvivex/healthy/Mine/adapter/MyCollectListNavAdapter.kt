/*
 * Supplies the tab titles for a MagicIndicator common navigator, one tab per entry in datalist.
 * Each title is inflated from item_order_indicator, sized to half the screen width and labelled
 * with the entry's name. The library's select and deselect callbacks switch the title between a
 * bold blue style with a visible marker image and a grey normal style with the marker hidden.
 * datalist and fragmentContainerHelper are lateinit, so they must be assigned before the navigator
 * asks for the count or titles, or before any tab is tapped or setSelect is called.
 */
package com.zalvivex.healthy.Mine.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.R
import com.zalvivex.healthy.MyApplication
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MyCollectListNavAdapter : CommonNavigatorAdapter() {

    /**
     *  数据源
     * */
    lateinit var datalist: List<MenuItem>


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
    private var onClickListener: MyCollectListNavAdapter.OnClickListener? = null

    /**
     * The tapped tab's index arrives here after the helper has already been told about the new
     * selection.
     */
    interface OnClickListener {
        fun onItemClick(index: Int)
    }

    override fun getCount(): Int {
        return datalist.size
    }

    fun setOnClickListener(listener: MyCollectListNavAdapter.OnClickListener) {
        this.onClickListener = listener
    }

    /**
     * Selects a tab from code. Only the helper is notified; onClickListener is not called, so
     * listeners hear about taps only.
     */
    fun setSelect(index: Int) {
        fragmentContainerHelper.handlePageSelected(index)
    }




    /**
     * Builds a new view on every call. The change and click listeners capture this view's own
     * children and the index it was built for.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)

        titleView.setContentView(R.layout.item_order_indicator)
        val decator = titleView.findViewById<View>(R.id.indecator) as ImageView
        val mTitle = titleView.findViewById<View>(R.id.indicator_text) as TextView
        val indicatorLayout = titleView.findViewById<View>(R.id.indicator_layout) as RelativeLayout

        val param = indicatorLayout.layoutParams

        // 将宽度设置为屏幕宽度的一半
        param.width = MyApplication.getScreenSize().width/2

        indicatorLayout.layoutParams = param

        mTitle.text = datalist[index].name

        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {

            override fun onSelected(index: Int, totalCount: Int) {
                mTitle.setTextColor(0xFF2B8DEB.toInt())
                mTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // INVISIBLE rather than GONE in onDeselected keeps the marker's space, so the
                // title does not shift when selection changes.
                decator.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                mTitle.setTextColor(0xFF666666.toInt())
                mTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                decator.visibility = View.INVISIBLE
            }

            // No swipe-progress effect is applied; the style changes only when a tab becomes fully
            // selected or deselected.
            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            }
        })

        titleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The helper is updated before the listener runs, so the listener sees the new
                // selection already applied.
                fragmentContainerHelper.handlePageSelected(index)
                onClickListener?.onItemClick(index)
            }
        })


        return titleView

    }

    /**
     * No shared indicator is drawn. The marker image inside each title is the only selection mark.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {

        return null
    }



}
