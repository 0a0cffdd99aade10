/*
 * Builds tab titles for a MagicIndicator CommonNavigator, one per datalist entry, each inflated
 * from item_home_health_indicator with its text set in the medium font. Selection shows only
 * inside each title: the selected one takes the theme tint and shows its marker view, while the
 * others turn a fixed color and hide it. getIndicator returns null, so no separate indicator is
 * drawn. A click only reports its index to onItemSelectListener, and the listener's owner decides
 * what changes.
 */
package com.zalvivex.healthy.Home.Adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.Others.Manager.Font
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class HomeHealthDataNavAdapter:CommonNavigatorAdapter() {
    /**
     * Must be assigned before the navigator asks for the count, since reading an unset lateinit
     * property throws.
     */
    lateinit var datalist: List<String>
    var onItemSelectListener : OnItemSelectListener<Int>? =null
    override fun getCount(): Int {
        return datalist.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val pagerTitleView = CommonPagerTitleView(context)
        pagerTitleView.setContentView(R.layout.item_home_health_indicator)
        pagerTitleView.apply {
            val title_img = this.findViewById<View>(R.id.indecator)
            val titletext = this.findViewById<TextView>(R.id.indicator_text)
            Font.setMedium(titletext)
            titletext.text = datalist[index]
            this.onPagerTitleChangeListener =
                object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Enter and leave are ignored, so the color and marker switch at once instead
                    // of blending during a scroll.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onLeave(index: Int,
                                         totalCount: Int,
                                         leavePercent: Float,
                                         leftToRight: Boolean) {
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        // AppTheme.tintColor is passed as a resource id and resolved through the
                        // context's resources.
                        titletext.setTextColor(context.resources.getColor(AppTheme.tintColor))
                        title_img.visibility = View.VISIBLE
                    }
                    override fun onDeselected(index: Int, totalCount: Int) {
                        titletext.setTextColor(0xff333333.toInt())
                        // INVISIBLE rather than GONE keeps the marker's space, so the title does
                        // not shift when the selection changes.
                        title_img.visibility = View.INVISIBLE
                    }
                }
        }
        pagerTitleView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Reports the captured tab index; nothing here marks the title as selected.
                onItemSelectListener?.onSelect(index)
            }
        })
        return pagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

}
