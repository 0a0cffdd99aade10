/*
 * Builds one navigation title per MenuItem for a MagicIndicator CommonNavigator, showing each
 * item's name at an equal share of the screen width. The navigator calls getCount and
 * getTitleView, then drives each title's listener: the selected title is larger, blue and set
 * through Font.setMedium, and its background image shows. During swipes the image scales between
 * 0.8 and 1.3. A click only reports the index to onItemSelectListener; datalist must be assigned
 * before the navigator asks for views.
 */
package com.zalvivex.healthy.Main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.Others.Manager.Font
import com.zalvivex.R
import com.zalvivex.healthy.MyApplication
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HealthNavAdapter : CommonNavigatorAdapter() {
    //  数据源
    lateinit var datalist: List<MenuItem>

    lateinit var magicIndicator: MagicIndicator

    /**
     * When null, clicking a title does nothing, because onClick is its only action.
     */
    var onItemSelectListener: OnItemSelectListener<Int>? = null
    override fun getCount(): Int {
        // Reading an unassigned lateinit datalist throws UninitializedPropertyAccessException.
        return datalist.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // 创造导航项视图
        var commonPagerTitleView: CommonPagerTitleView = CommonPagerTitleView(context)
        commonPagerTitleView.setContentView(R.layout.item_health_indicator)
        //  导航项长度
        var indicatorLayout: LinearLayout = commonPagerTitleView.findViewById(R.id.indicator_layout)
        var layoutParams: ViewGroup.LayoutParams = indicatorLayout.layoutParams
        // Integer division splits the width evenly: 1080 pixels over 3 items gives 360 each.
        layoutParams.width = MyApplication.getScreenSize().width / datalist.size
        indicatorLayout.layoutParams = layoutParams
        // 选中项背景
        var indecator: ImageView = commonPagerTitleView.findViewById(R.id.indecator)
        //  导航项文字
        var indicatorText: TextView = commonPagerTitleView.findViewById(R.id.indicator_text)
        //  字体
        Font.setMedium(indicatorText)
        // Font.setMedium above is the initial face; onDeselected later switches to
        // Font.setRegular.
        indicatorText.text = datalist.get(index).name
        commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                indicatorText.textSize = 18.toFloat()
                // toInt is needed because the literal exceeds Int range and is a Long; the leading
                // ff makes it fully opaque.
                indicatorText.setTextColor(0xff2e92ec.toInt())
                Font.setMedium(indicatorText)
                indecator.visibility = View.VISIBLE


            }

            // Unselected look: text returns to 16 and dark grey, and the image is hidden but keeps
            // its space.
            override fun onDeselected(index: Int, totalCount: Int) {
                indicatorText.textSize = 16.toFloat()
                indicatorText.setTextColor(0xff333333.toInt())
                Font.setRegular(indicatorText)
                indecator.visibility = View.INVISIBLE

            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                // From 1.3 at leavePercent 0 down to 0.8 at 1; at 0.4 the scale is 0.8 + 0.3 =
                // 1.1.
                var scale = 0.8f + 0.5f * (1 - leavePercent)
                indecator.scaleX = scale
                indecator.scaleY = scale
            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                // Opposite of onLeave: 0.8 at enterPercent 0 up to 1.3 at 1.
                var scale = 0.8f + 0.5f * enterPercent
                indecator.scaleX = scale
                indecator.scaleY = scale
            }

        })
        //  添加点击监听
        commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
            // Unlike ActivityNavAdapter, no FragmentContainerHelper is told here; the index goes
            // only to the listener.
            override fun onClick(v: View?) {
                //  点击某一项后触发
                onItemSelectListener?.onSelect(index)
            }
        })
        return commonPagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // No shared indicator is drawn; each title's indecator image is the highlight.
        return null
    }

}
