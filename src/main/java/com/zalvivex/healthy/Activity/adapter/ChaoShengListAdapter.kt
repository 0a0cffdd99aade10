/*
 * Binds a mixed list of four row kinds, a header, discounted goods, one flash-sale block and
 * group-buy goods, choosing the layout by each view model's item type. The flash-sale row holds
 * two nested horizontal lists, one of session start times and one of the current session's goods,
 * and starts a single countdown to the last session's end. Each tick redraws the hours, minutes
 * and seconds labels and checks whether the next session has begun. If it has, the first start
 * time is dropped and the title and goods refresh. Once no start times remain, the whole row is
 * removed.
 */
package com.zalvivex.healthy.Activity.adapter

import android.graphics.Paint
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Activity.ActivityItem
import com.zalvivex.JSONModel.Activity.ChaoShengViewModel
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity
import java.util.Date

/**
 * The four type numbers here must match the item types the view models report, or rows get the
 * wrong layout.
 */
class ChaoShengListAdapter: BaseMultiItemQuickAdapter<ChaoShengViewModel, ViewHolder>(null){
    init {
        addItemType(0, R.layout.item_chaosheng_header)
        addItemType(1, R.layout.item_good_special)
        addItemType(2, R.layout.item_chaosheng_miaosha_content)
        addItemType(3, R.layout.item_good_pintuan)
    }

    /**
     * Remember the last bound flash-sale row and its model so timer callbacks and title refreshes
     * can reach them after convert returns.
     */
    private var msItem: ChaoShengViewModel? = null
    private var msView: ViewHolder? = null

    /**
     * Built once and reused on every rebind of the flash-sale row, so a rebind replaces their data
     * rather than their adapters.
     */
    private val msHeaderAdapter: MiaoShaHeaderAdapter by lazy{
        MiaoShaHeaderAdapter(R.layout.item_miaosha_header_time)
    }

    private val msAdapter: MiaoShaAdapter by lazy{
        MiaoShaAdapter(R.layout.item_good_miaosha)
    }

    /**
     * Only one countdown is kept; a rebind cancels the old one before starting another.
     */
    private var downTimer: CountDownTimer? = null
    private var msTitles = mutableListOf<String>()

    override fun convert(holder: ViewHolder, item: ChaoShengViewModel) {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tv_title, item.activityItem.mainTitle)
                holder.setText(R.id.tv_subtitle, item.activityItem.subtitle)
                if (item.activityItem.activityUrl == null){
                    holder.setViewVisibility(R.id.activity_icon, View.GONE)
                } else {
                    holder.setViewVisibility(R.id.activity_icon, View.VISIBLE)
                    ImageLoader.setImage(
                        holder.getView<ImageView>(R.id.activity_icon),
                        item.activityItem.activityUrl
                    )
                }
            }
            2 -> {
                // 添加秒杀Title与内容
                if (item.activityItems!!.size == 0) {
                    return
                }

                setupMsData(item, holder)
            }
            3 -> {
                holder.setText(R.id.good_titile, item.currentItem.title)

                holder.setText(R.id.tuan_num, "${item.currentItem.groupNum}人团")
                ImageLoader.setImage(holder.getView<ImageView>(R.id.good_img), item.currentItem.frontCover)
                holder.setText(R.id.tv_group_counts, "已团${item.currentItem.groupNumTotal}件")
                holder.setText(R.id.price, DecimalUtil.amount(item.currentItem.relateMerchandiseDiscountPrice))

                // The last good in its activity list hides the divider and takes a rounded bottom
                // background; with a list of 3, index 2 is the last.
                if (item.index != item.activityItem.list.size - 1) {
                    holder.setVisible(R.id.devide, true)
                    holder.itemView.setBackgroundResource(R.drawable.background_white)
                } else {
                    holder.setVisible(R.id.devide, false)
                    holder.itemView.setBackgroundResource(R.drawable.radius_bottom_white_6)
                }
                holder.setOnItemClickListener { view ->
                    Navigation.Request(context, GoodsDetailActivity::class.java)
                        .putSerializable("merchandiseId", item.currentItem.id).push()
                }
            }
            1 -> {
                val good = item.currentItem
                holder.setText(R.id.good_titile, good.title)

                ImageLoader.setImage(holder.getView<ImageView>(R.id.good_img), item.currentItem.frontCover)
                // Shown sales add the initial count to real sales, so 10 sold plus 90 initial
                // shows 100; initialSaleNum must not be null.
                holder.setText(R.id.tv_sale_num, (good.saleNum + good.initialSaleNum!!).toString())
                holder.setText(R.id.real_price, DecimalUtil.amount(good.relateMerchandiseDiscountPrice))

                holder.setText(R.id.onlne_price, "¥" + DecimalUtil.amount(good.onlinePrice))
                // Setting the strike-through flag marks the online price as the original price
                // beside the discounted one.
                holder.getView<TextView>(R.id.onlne_price).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)

                if (item.index != item.activityItem.list.size - 1) {
                    holder.setVisible(R.id.devide, true)
                    holder.itemView.setBackgroundResource(R.drawable.background_white)
                } else {
                    holder.setVisible(R.id.devide, false)
                    holder.itemView.setBackgroundResource(R.drawable.radius_bottom_white_6)
                }
                holder.setOnItemClickListener { view ->
                    Navigation.Request(context, GoodsDetailActivity::class.java)
                        .putSerializable("merchandiseId", good.id).push()
                }
            }
        }
    }

    /**
     * The current session is the first remaining start time, looked up in the model by that
     * string; with no titles there is none.
     */
    private fun getCurrentActivity(): ActivityItem? {
        if(msTitles.count() == 0){ return null }
        return msItem?.getActivityWith(msTitles[0])
    }

    /**
     * Does nothing until a flash-sale row has been bound.
     */
    private fun updateTitleView(){

        val viewHolder = msView
        if (viewHolder == null){ return }

        val currentActivity = getCurrentActivity()
        viewHolder.setText(R.id.tv_title, currentActivity?.mainTitle)
        viewHolder.setText(R.id.tv_subtitle, currentActivity?.subtitle)
    }

    private fun setupMsData(item: ChaoShengViewModel, viewHolder: ViewHolder) {

        msView = viewHolder
        msItem = item
        // Sessions are keyed by their start-time strings, which serve both as header labels and as
        // lookup keys.
        val titles = item.activityItems!!.map{ it.activityStartTime }
        // 与头部列表共用同一个列表，移除头部时当前场次随之变化
        msTitles = titles.toMutableList()

        val recycleContentView = viewHolder.getView<RecyclerView>(R.id.list_view)
        recycleContentView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycleContentView.adapter = msAdapter
        val recycleHeadView = viewHolder.getView<RecyclerView>(R.id.list_header_view)
        recycleHeadView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycleHeadView.adapter = msHeaderAdapter

        updateTitleView()

        val nowDate = Date()
        // The countdown runs to the last session's end, so one timer spans every session rather
        // than restarting per session.
        val finishTime = item.getLastActivityItem()?.activityEndTime
        val seconds = TimeTool.calcSecond(nowDate, TimeTool.stringToDate(finishTime, "yyyy-MM-dd HH:mm:ss"))

        msHeaderAdapter.setNewInstance(msTitles)

        msAdapter.setNewInstance(getCurrentActivity()?.list)

        // Labels are filled at once so the row does not wait a second for the first tick.
        val initItem = TimeTool.getCountdownItem(seconds)
        setTimeLabel(viewHolder, initItem)


        // Cancelling first keeps an earlier timer from also writing to the labels after a rebind.
        downTimer?.cancel()
        downTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(l: Long) {
                // Milliseconds left are truncated to whole seconds, so 4999 ms shows as 4 seconds.
                val item = TimeTool.getCountdownItem(l / 1000)
                setTimeLabel(viewHolder, item)
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun ChaoShengListAdapter.setTimeLabel(viewHolder: ViewHolder, item: TimeTool.CountdownItem) {
        // Days fold into the hours field, so 1 day and 3 hours shows "27"; each field pads to two
        // digits, so 5 minutes shows "05".
        viewHolder.setText(R.id.group_ms_h, String.format("%02d", item.day * 24 + item.hour))
        viewHolder.setText(R.id.group_ms_m, String.format("%02d", item.minute))
        viewHolder.setText(R.id.group_ms_s, String.format("%02d", item.second))
        // Session switching and ending are driven from here, so they happen only on a tick or at
        // setup.
        updateMiaoshaContentView(viewHolder)
    }


    private fun nextTime():Date? {
        // Needs at least two start times, since index 1 is the next session's start.
        if (msHeaderAdapter.data.size <= 1){ return null }
        val time = msHeaderAdapter.data[1]
        return TimeTool.stringToDate(time, "yyyy-MM-dd HH:mm:ss")
    }

    private fun resetDate() {
        // Dropping the first start time makes the next one current, which the title and goods
        // lookups below then read.
        msHeaderAdapter.removeFirst()

        updateTitleView()
        msAdapter.setNewInstance(getCurrentActivity()?.list)
    }

    internal fun updateMiaoshaContentView(viewHolder: ViewHolder) {
        // An empty header list means every session has passed.
        if (msHeaderAdapter.data.isEmpty()) { // 结束秒杀了
            endMiaoshaActivity(viewHolder)
            return
        }

        // With only one session left there is no next start to reach, so nothing switches.
        val next = nextTime() ?: return
        val result = next.compareTo(Date())
        // Any result other than 1 means the next start is now or already past.
        if (result != 1){ // 下一场已开始，切换到下一场
            resetDate()
        }
    }

    private fun endMiaoshaActivity(viewHolder: ViewHolder) {
        // Removes the flash-sale row at the holder's current position in this adapter.
        this.remove(viewHolder.adapterPosition)
    }
}
