/*
 * Builds one navigation title per string in datalist for a MagicIndicator CommonNavigator, giving
 * each item an equal share of the screen width. The navigator asks for getCount and getTitleView,
 * then calls each title's change listener: the selected text grows and turns bold, its background
 * image shows, and that image scales during swipes. A click first tells fragmentContainerHelper
 * the index and then onItemSelectListener. datalist and fragmentContainerHelper are lateinit and
 * must be set before the navigator needs views.
 */
package com.zalvivex.healthy.Main.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.R
import com.zalvivex.healthy.MyApplication
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ActivityNavAdapter : CommonNavigatorAdapter() {
    //  数据源
    lateinit var datalist: List<String>

    lateinit var magicIndicator: MagicIndicator

    //  FragmentContainer
    lateinit var fragmentContainerHelper: FragmentContainerHelper

    /**
     * Optional; when null, a click only updates fragmentContainerHelper.
     */
    var onItemSelectListener: OnItemSelectListener<Int>? = null

    override fun getCount(): Int {
        // Reading an unassigned lateinit datalist throws UninitializedPropertyAccessException.
        return datalist.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // 创造导航项视图
        var commonPagerTitleView: CommonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.item_activity_indicator)
        //  导航项宽度
        var indicatorLayout: LinearLayout = commonPagerTitleView.findViewById(R.id.indicator_layout)
        var layoutParams: ViewGroup.LayoutParams = indicatorLayout.layoutParams
        // Integer division gives equal widths: 1080 pixels over 4 entries makes each item 270
        // pixels, and any remainder is dropped.
        layoutParams.width = MyApplication.getScreenSize().width / datalist.size
        indicatorLayout.layoutParams = layoutParams

        // 选中项背景
        var indecator: ImageView = commonPagerTitleView.findViewById(R.id.indecator)
        //  导航项文字
        var indicatorText: TextView = commonPagerTitleView.findViewById(R.id.indicator_text)
        indicatorText.text = datalist.get(index)
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // Selected look: text goes from 16 to 20 and turns bold, and the background image
            // appears.
            override fun onSelected(index: Int, totalCount: Int) {
                indicatorText.textSize = 20.toFloat()
                indicatorText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                indecator.visibility = View.VISIBLE
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                indicatorText.textSize = 16.toFloat()
                indicatorText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // INVISIBLE keeps the image's space in the layout, so the item does not shift when
                // selection moves away.
                indecator.visibility = View.INVISIBLE
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                // Shrinks the outgoing image from 1.3 at leavePercent 0 to 0.8 at 1; halfway gives
                // 0.8 + 0.25 = 1.05.
                var scale = 0.8f + 0.5f * (1 - leavePercent)
                indecator.scaleX = scale
                indecator.scaleY = scale
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                // Mirror of onLeave: grows from 0.8 to 1.3, so incoming and outgoing images meet
                // at 1.05 midway through a swipe.
                var scale = 0.8f + 0.5f * enterPercent
                indecator.scaleX = scale
                indecator.scaleY = scale
            }
        })
        //  添加点击监听
        commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //  点击某一项后触发
                fragmentContainerHelper.handlePageSelected(index)
                onItemSelectListener?.onSelect(index)
            }
        })
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // No shared indicator is drawn; the per-item indecator image is the highlight.
        return null
    }
}
