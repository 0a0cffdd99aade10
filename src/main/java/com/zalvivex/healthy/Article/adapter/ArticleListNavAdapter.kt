/*
 * Supplies the title views for a tab strip built on MagicIndicator's CommonNavigator, one per
 * entry in datalist. Each title inflates its own layout with a text and an underline view.
 * Page-change callbacks restyle the text on selection and scale the underline as the pager
 * scrolls, so no separate indicator is returned. Clicks are reported by index through
 * onItemSelectListener, leaving the page switch to the listener.
 */
package com.zalvivex.healthy.Article.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.Others.Manager.Font
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ArticleListNavAdapter() : CommonNavigatorAdapter() {

    /**
     * Must be assigned before the navigator asks for the count or titles, since reading a lateinit
     * property earlier throws.
     */
    lateinit var datalist : MutableList<MenuItem>

    var onItemSelectListener: OnItemSelectListener<Int>? = null

    override fun getCount(): Int {
        return datalist.size
    }

    /**
     * Called per index; the listeners below capture this title, its underline and the index.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = CommonPagerTitleView(context)
        titleView.setContentView(R.layout.item_article_list_indicator)
        val indecator = titleView.findViewById<View>(R.id.indecator) as View
        val title = titleView.findViewById<View>(R.id.indicator_text) as TextView
        Font.setMedium(title)
        title.text = datalist[index].name
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // The selected tab gets 18sp text in the theme tint, medium weight and a visible
            // underline; onDeselected reverts to 16sp dark grey, regular weight, and an invisible
            // underline that keeps its space.
            override fun onSelected(i1: Int, i2: Int) {
                title.textSize = 18f
                title.setTextColor(context.resources.getColor(AppTheme.tintColor))
                Font.setMedium(title)
                indecator.visibility = View.VISIBLE
            }

            override fun onDeselected(i1: Int, i2: Int) {
                title.textSize = 16f
                // The ARGB literal is a Long in Kotlin, so toInt is needed for setTextColor.
                title.setTextColor(0xff333333.toInt())
                Font.setRegular(title)
                indecator.visibility = View.INVISIBLE
            }

            override fun onLeave(i1: Int, i2: Int, v: Float, b: Boolean) {
                // shrink the indicator from 1.3x down to 0.8x while leaving
                val scale = 1.3f + v * (0.8f - 1.3f)
                // v runs from 0 to 1; at v = 0.5 the scale is 1.3 + 0.5 × (0.8 − 1.3) = 1.05, and
                // both axes get it so the underline keeps its shape.
                indecator.scaleX = scale
                indecator.scaleY = scale
            }

            override fun onEnter(i1: Int, i2: Int, v: Float, b: Boolean) {
                // grow the indicator from 0.8x up to 1.3x while entering
                val scale = 0.8f + v * (1.3f - 0.8f)
                // At v = 0.5 this gives 0.8 + 0.5 × 0.5 = 1.05, the same midpoint as onLeave, so
                // the two underlines pass at equal size.
                indecator.scaleX = scale
                indecator.scaleY = scale
            }
        })
        titleView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no listener set, the click is ignored.
                onItemSelectListener?.onSelect(index)
            }
        })
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // No navigator indicator is drawn because the underline inside each title view marks the
        // selection.
        return null
    }
}
