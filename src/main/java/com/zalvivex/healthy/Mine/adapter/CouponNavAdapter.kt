/*
 * Builds the tab titles for a MagicIndicator navigator from a list of strings, with one
 * equal-width tab per entry. The selected tab gets a highlight text colour and a visible marker
 * image. All three lateinit fields must be assigned before the navigator asks for the count or a
 * title, or reading them throws. A tab click first asks fragmentContainerHelper to switch the
 * page, then passes the tab index to the optional listener.
 */
package com.zalvivex.healthy.Mine.adapter

import android.content.Context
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

class CouponNavAdapter: CommonNavigatorAdapter() {

  /**
   * Tab labels. Their count is both the number of tabs and the divisor for each tab's width.
   */
  lateinit var datalist: List<String>
  lateinit var magicIndicator: MagicIndicator
  lateinit var fragmentContainerHelper: FragmentContainerHelper
  private var onClickListener: OnClickListener? = null

  override fun getCount(): Int {
    return datalist.size
  }

  fun setOnClickListener(onClickListener: OnClickListener) {
    this.onClickListener = onClickListener
  }

  override fun getTitleView(context: Context, index: Int): IPagerTitleView {

    val titleView = CommonPagerTitleView(context)
    titleView.setContentView(R.layout.item_my_point_indicator)

    val titleImg = titleView.findViewById(R.id.indecator) as ImageView
    val titleText = titleView.findViewById(R.id.indicator_text) as TextView
    val indicatorLayout = titleView.findViewById(R.id.indicator_layout) as RelativeLayout
    // each tab takes an equal share of the screen width
    val layoutParams = indicatorLayout.layoutParams
    // Integer division drops the remainder. A 1080-pixel screen with 3 labels gives 360 pixels per
    // tab, while 7 labels give 154 each, leaving 2 pixels unused.
    layoutParams.width = MyApplication.getScreenSize().width/datalist.size
    indicatorLayout.layoutParams = layoutParams
    titleText.text = datalist[index]

    // INVISIBLE keeps the marker's space in the layout, so the text does not shift when the
    // selection changes. The onLeave and onEnter steps are left empty, so colour changes happen at
    // once rather than fading during a swipe.
    titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
      override fun onSelected(index: Int, totalCount: Int) {
        titleText.setTextColor(0xfffd6541.toInt())
        titleImg.visibility = View.VISIBLE
      }

      override fun onDeselected(index: Int, totalCount: Int) {
        titleText.setTextColor(0xff666666.toInt())
        titleImg.visibility = View.INVISIBLE
      }

      override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

      }

      override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

      }
    })
    titleView.setOnClickListener {
      fragmentContainerHelper.handlePageSelected(index)
      onClickListener?.onSelectIndex(index)
    }
    return titleView
  }

  /**
   * No separate indicator is drawn, because the marker image inside each title view shows the
   * selection.
   */
  override fun getIndicator(context: Context): IPagerIndicator? {
    return null
  }

  interface OnClickListener{
    fun onSelectIndex(index: Int)
  }
}
