/*
 * Supplies a MagicIndicator navigator with one title view per string in datalist, sharing the
 * screen width equally. Selection changes swap the label colour and show the marker image only on
 * the current tab. datalist, magicIndicator and fragmentContainerHelper are lateinit and must be
 * set before the navigator is attached. On a tab click, the page switch through
 * fragmentContainerHelper happens before the optional OnItemClickListener gets the index.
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

class MyPointerNavAdapter: CommonNavigatorAdapter() {

  /**
   * The labels' size is returned as the tab count and also divides the screen width in
   * getTitleView.
   */
  lateinit var datalist: List<String>
  lateinit var magicIndicator: MagicIndicator
  lateinit var fragmentContainerHelper: FragmentContainerHelper
  /**
   * Optional and set through setOnItemClickListener. While it is null, a click only switches the
   * page.
   */
  private var onItemClickListener: OnItemClickListener? = null

  override fun getCount(): Int {
    return datalist.size
  }

  fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
    this.onItemClickListener = onItemClickListener
  }

  override fun getTitleView(context: Context, index: Int): IPagerTitleView {

    val titleView = CommonPagerTitleView(context)
    titleView.setContentView(R.layout.item_my_point_indicator)

    val titleImg = titleView.findViewById(R.id.indecator) as ImageView
    val titleText = titleView.findViewById(R.id.indicator_text) as TextView
    val indicatorLayout = titleView.findViewById(R.id.indicator_layout) as RelativeLayout
    // each tab takes an equal share of the screen width
    val layoutParams = indicatorLayout.layoutParams
    // For example, a screen 720 pixels wide with 4 labels makes each tab 180 pixels wide. Any
    // remainder from the integer division is dropped.
    layoutParams.width = MyApplication.getScreenSize().width/datalist.size
    indicatorLayout.layoutParams = layoutParams
    titleText.text = datalist[index]

    // The selected colour is 0xfffd6541 and the deselected colour is 0xff666666. INVISIBLE keeps
    // the marker's space, so the label stays in place when the selection changes.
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
    // index is captured from getTitleView, so each tab always reports its own position.
    titleView.setOnClickListener {
      fragmentContainerHelper.handlePageSelected(index)
      onItemClickListener?.onClick(index)
    }
    return titleView
  }

  /**
   * Returning null means no sliding indicator is drawn. The per-tab marker image marks selection
   * instead.
   */
  override fun getIndicator(context: Context): IPagerIndicator? {
    return null
  }

  interface OnItemClickListener{
    fun onClick(index: Int)
  }
}
