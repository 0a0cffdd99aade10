/*
 * Supplies MagicIndicator tab titles for the coupon screen, one equal-width title per datalist
 * entry, with no separate sliding indicator. Selection styling comes from the pager title change
 * callbacks. A tap only records selectIndex and forwards the index to onClickListener. datalist is
 * lateinit and must be assigned before the navigator calls getCount or builds titles.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.R
import com.zalvivex.healthy.MyApplication

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

//优惠券，指示器
class CouponNavAdapter : CommonNavigatorAdapter() {
    var onClickListener: OnItemSelectListener<Int>? = null
    lateinit var datalist: MutableList<String>

    /**
     * Changed only by title taps, not by swipes or other selection changes, and read-only from
     * outside the class.
     */
    var selectIndex = 0
        private set

    override fun getCount(): Int {

        return datalist.size
    }


    override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val simplePagerTitleView: CommonPagerTitleView = CommonPagerTitleView(context).apply {
            setContentView(R.layout.item_my_point_indicator)
            val img: ImageView = findViewById(R.id.indicator)
            val tv: TextView = findViewById(R.id.indicator_text)
            val layout = findViewById<RelativeLayout>(R.id.indicator_layout)
            val params = layout.layoutParams
            val size = MyApplication.getScreenSize()
            var w = size.width
            // Each tab gets an even share of the screen width. For example, a 1080-pixel screen
            // with 3 titles gives 360 per tab, and integer division drops any remainder.
            params.width = w / datalist.size
            layout.layoutParams = params
            tv.text = datalist[index]

            onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // INVISIBLE rather than GONE keeps the underline's space, so the title's layout
                // does not shift between states.
                override fun onDeselected(index: Int, totalCount: Int) { //设置文字及下划线的颜色,未选中
                    tv.setTextColor(0xff666666.toInt())
                    img.visibility = View.INVISIBLE

                }

                override fun onSelected(index: Int, totalCount: Int) { //设置文字及下划线的颜色，选中
                    tv.setTextColor(0xfffd6541.toInt())
                    img.visibility = View.VISIBLE


                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                }


                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                }
            }


            this.setOnClickListener {
                selectIndex = index
                this@CouponNavAdapter.onClickListener?.onSelect(index)

            }

        }


        return simplePagerTitleView
    }


    /**
     * Returning null means no sliding indicator is drawn; the underline image inside each title
     * view marks the selection instead.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }


}
