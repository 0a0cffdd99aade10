/*
 * Renders order rows of two kinds, picking the layout from each item's itemType, and fills the
 * shared merchant, title, price, count and cover fields. Status text and action buttons come from
 * an OrderActionViewModel built per item with the constructor's Activity. Tapping a row opens the
 * order detail screen with the whole item under "item".
 */
package com.zalvivex.healthy.Mine.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.Base.Views.PriceView
import com.zalvivex.JSONModel.Mine.Item.MyOrderListItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Mine.ViewModel.OrderActionViewModel
import com.zalvivex.healthy.Mine.activity.MyOrderDetailActivity

class OrderListAdapter(activity: Activity) : BaseMultiItemQuickAdapter<MyOrderListItem, ViewHolder>(null) {

    var activity = activity

    init {
        // convert sets the same view ids in both layouts; only tv_name is limited to type 1 and
        // status_title to the other types.
        addItemType(0, R.layout.item_order_list)
        addItemType(1, R.layout.item_order_additional_fee_list)
    }

    override fun convert(holder: ViewHolder, item: MyOrderListItem) {
        holder.setText(R.id.store_name, item.merchantName)
        holder.setText(R.id.food_name, item.title)
        holder.setText(R.id.standardName, "已选：${item.standardName}")


        holder.getView<PriceView>(R.id.price_view).setText( DecimalUtil.amount(item.amount))

        holder.setText(R.id.buy_count, "x ${item.num}")

        holder.getView<PriceView>(R.id.price_total_view).setText( DecimalUtil.amount(item.payAmount))

        holder.setText(R.id.total_num, "共${item.num}件商品  合计")
        ImageLoader.setCoverImage(holder.getView<CoverImageView>(R.id.food_ico), item.pictureUrl)

        holder.setGone(R.id.tag_view, true)


        holder.setOnItemClickListener {
            Navigation.Request(context, MyOrderDetailActivity::class.java)
                .putSerializable("item", item)
                .push()
        }


        if(item.itemType == 1){
            holder.setText(R.id.tv_name, item.name)
        }
        setupActions(holder, item)
    }

    private fun setupActions(holder: ViewHolder, item: MyOrderListItem) {
        val actionModel = OrderActionViewModel(item)

        if(item.itemType != 1){
            val statusTitleView = holder.getView<TextView>(R.id.status_title)
            statusTitleView.text = actionModel.statusName
            statusTitleView.setTextColor(actionModel.statusColor)
        }

        val actionLayout = holder.getView<LinearLayout>(R.id.layout_action)
        // Holders are recycled, so buttons left from a previously bound order are cleared before
        // the new ones are added.
        actionLayout.removeAllViews()

        // getActions must not return null here, or the !! throws during binding; an empty list
        // hides the whole action bar.
        val actions = actionModel.getActions(activity)!!
        if (actions.isEmpty()) {
            actionLayout.visibility = View.GONE

        } else {
            actionLayout.visibility = View.VISIBLE

            // Adding in reverse makes the last action in the list the first child of the layout.
            for (action in actions.reversed()) {
                actionLayout.addView(action)
            }
        }
    }
}
