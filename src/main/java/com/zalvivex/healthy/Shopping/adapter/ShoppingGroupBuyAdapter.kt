/*
 * Supplies banner pages for group-buy offers, one page per ShopGroupBuyModel. Each page shows the
 * model's head portrait and nickname, how many places are still missing, a join button and a live
 * countdown to activityEndTime. Each holder keeps its own CountDownTimer, which is cancelled and
 * replaced whenever the holder is bound again. A tap on the join button is passed to
 * onGroupBuyListener.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.JSONModel.Shopping.Item.ShopGroupBuyModel
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

import java.util.Date

class ShoppingGroupBuyAdapter(mDatas: List<ShopGroupBuyModel>) : BannerAdapter<ShopGroupBuyModel, ShoppingGroupBuyAdapter.BannerViewHolder>(mDatas), OnPageChangeListener {
    class BannerViewHolder(content: View) : RecyclerView.ViewHolder(content) {
        var layout: View
        /**
         * The timer is kept on the holder so that a recycled view's old countdown can be stopped
         * before a new countdown starts writing into the same TextView.
         */
        var timer: CountDownTimer? = null

        init {
            layout = content
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val content = LayoutInflater.from(parent.context).inflate(R.layout.item_shop_group_buy_view, parent, false)
        return BannerViewHolder(content)
    }

    override fun onBindView(holder: BannerViewHolder, data: ShopGroupBuyModel, position: Int, size: Int) {
        val ico = holder.layout.findViewById<ImageView>(R.id.tuanzhuan_ico)
        ImageLoader.setImage(ico, data.headPortrait)
        val usertext = holder.layout.findViewById<TextView>(R.id.group_user)
        usertext.text = data.nickname
        val numText = holder.layout.findViewById<TextView>(R.id.one_left)
        // The missing places are groupNum minus num: a group of 5 with 3 joined shows 2.
        val neednum = data.groupNum - data.num
        numText.text = "还差$neednum" + "名额"
        val go = holder.layout.findViewById<View>(R.id.cantuan_now)
        go.setOnClickListener {
            onGroupBuyListener?.onBuy(data)
        }
        val timeText = holder.layout.findViewById<TextView>(R.id.group_end)
        val end = TimeTool.stringToDate(data.activityEndTime, "yyyy-MM-dd HH:mm:ss")
        // t is treated as seconds. It is displayed once straight away and multiplied by 1000 for
        // the timer, and each tick divides the remaining milliseconds back into seconds.
        val t = TimeTool.calcSecond(Date(), end)
        val showTime: (TimeTool.CountdownItem) -> Unit = {
            timeText.text = "距离结束" + it.day + "天" + it.hour + ":" + it.minute + ":" + it.second
        }
        showTime(TimeTool.getCountdownItem(t))
        holder.timer?.cancel()
        val timer = object : CountDownTimer(t * 1000, 1000) {
            override fun onFinish() {
                timeText.text = "拼团已结束"
                // Clearing the click listener stops any further joins once the countdown has
                // ended.
                go.setOnClickListener(null)
            }

            override fun onTick(millisUntilFinished: Long) {
                val left = TimeTool.getCountdownItem(millisUntilFinished / 1000)
                showTime(left)
            }
        }
        timer.start()
        holder.timer = timer
    }

    /**
     * While this stays null, a tap on the join button does nothing because of the safe call.
     */
    var onGroupBuyListener: OnGroupBuyListener? = null

    fun interface OnGroupBuyListener {
        fun onBuy(item: ShopGroupBuyModel)
    }

    lateinit var activity: Activity
}
