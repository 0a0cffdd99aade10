/*
 * Builds the tab titles for the wallet bill flow screen from datalist. Each title carries its own
 * underline view, since getIndicator supplies none. Tapping a title first tells the injected
 * FragmentContainerHelper to select that page and then reports the index to onTitleClickListener.
 * Both fragmentContainerHelper and datalist are lateinit and must be set before the navigator
 * builds its titles or a title is tapped.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

// 钱包流水，指示器
class MyWalletFlowNavAdapter : CommonNavigatorAdapter() {
    lateinit var fragmentContainerHelper: FragmentContainerHelper // 传进来的
    lateinit var datalist: MutableList<String>
    var onTitleClickListener: ObjectCallBack<Int>? = null

    override fun getCount(): Int {
        return datalist.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = CommonPagerTitleView(context)
        simplePagerTitleView.setContentView(R.layout.item_bill_indicator)
        val img: View = simplePagerTitleView.findViewById(R.id.line_view)
        val textView: TextView = simplePagerTitleView.findViewById(R.id.indicator_text)
        textView.text = datalist[index]


        simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // Unselected titles use grey, normal-weight text, with the underline hidden but still
            // taking its space so the title does not shift.
            override fun onDeselected(index: Int, totalCount: Int) {
                textView.setTextColor(0xff666666.toInt())
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                img.visibility = View.INVISIBLE
            }

            override fun onSelected(index: Int, totalCount: Int) {
                // AppTheme.tintColor is used as a colour resource id here. The selected title also
                // turns bold and shows its underline.
                textView.setTextColor(context.resources.getColor(AppTheme.tintColor))
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                img.visibility = View.VISIBLE
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

            }

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

            }
        })

        simplePagerTitleView.setOnClickListener {
            // The helper is updated before the listener runs, so the fragment container's
            // selection already matches the index the listener receives.
            fragmentContainerHelper.handlePageSelected(index)
            onTitleClickListener?.onResult(index)
        }
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }
}
