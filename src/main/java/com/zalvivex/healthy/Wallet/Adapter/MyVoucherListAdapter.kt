/*
 * Fills each voucher row with its title, end date, count and product details, and shows the refund
 * tag unless status is 1. Type 0 uses accent colours and a use button that opens
 * GoodsDetailActivity with the voucher's merchandiseId and standardId. Every other type is greyed
 * out and shows a status image. Expansion state lives in the adapter's selectPosition, so at most
 * one row's detail layout is open at a time and it stays open across rebinds. A tap updates that
 * field and rebinds all rows.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.VoucherListItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity
import java.util.Date

class MyVoucherListAdapter : BaseQuickAdapter<VoucherListItem, ViewHolder>(R.layout.item_my_voucher_list){

    /**
     * Holds the adapter position of the expanded row; -1 means no row is open.
     */
    private var selectPosition = -1

    override fun convert(holder: ViewHolder, item: VoucherListItem) {
        holder.setText(R.id.tv_title, item.couponName)
        holder.setText(R.id.tv_end_time, "有效期至"+item.validEndDate)
        holder.setText(R.id.tv_num, item.num.toString())

        //商品信息
        ImageLoader.setImage(holder.getView<ImageView>(R.id.detail_image),item.standardPic)
        holder.setText(R.id.tv_merchandise, item.merchandiseName)
        holder.setText(R.id.tv_standard, "规格:" + item.standardName)

        holder.setVisible(R.id.img_refund_tag, item.status != 1)

        if (item.type == 0) {
            holder.setViewVisibility(R.id.img_type, View.GONE)
            holder.setViewVisibility(R.id.btn_use, View.VISIBLE)
            holder.setBackgroundColor(R.id.view_under_line, Color.parseColor("#FA6F4B"))
            holder.setTextColor(R.id.tv_num, Color.parseColor("#FA6F4B"));
            holder.setTextColor(R.id.tv_num_unit, Color.parseColor("#FA6F4B"));
            // The click listener is set only for type 0, which is the only case where btn_use is
            // visible.
            holder.getView<TextView>(R.id.btn_use).setOnClickListener {
                Navigation.Request(context,GoodsDetailActivity::class.java)
                        .putSerializable("merchandiseId",item.merchandiseId)
                        .putSerializable("standardId",item.standardId)
                        .push()
            }
        } else {
            holder.setViewVisibility(R.id.img_type, View.VISIBLE)
            holder.setViewVisibility(R.id.btn_use, View.GONE)
            holder.setBackgroundColor(R.id.view_under_line, Color.parseColor("#BBBBBB"))
            holder.setTextColor(R.id.tv_num, Color.parseColor("#BBBBBB"))
            holder.setTextColor(R.id.tv_num_unit, Color.parseColor("#BBBBBB"))
            // A type other than 1 or 2 leaves img_type with whatever image it already holds.
            if (item.type == 1) {
                //已使用
                holder.setImageResource(R.id.img_type, R.mipmap.coupon_used)
            } else if (item.type == 2) {
                //已失效
                //过期日期
                val date = TimeTool.stringToDate(item.validEndDate, "yyyy-MM-dd");
                //当前日期
                val currentDate = Date();
                // Expired means the parsed end date is strictly before now; a null or later date
                // shows the stopped image instead.
                if (date != null && date.before(currentDate)) {
                    //已过期
                    holder.setImageResource(R.id.img_type, R.mipmap.out_data)
                } else {
                    //停用
                    holder.setImageResource(R.id.img_type, R.mipmap.coupon_disable)
                }
            }
        }

        //detail view
        var view = holder.getView<View>(R.id.layout_detail)
        // Each bind decides open or closed from selectPosition, so rebinding after a tap redraws
        // every row correctly.
        if (selectPosition == holder.adapterPosition) {
            view.visibility = View.VISIBLE
            holder.setImageResource(R.id.img_more,R.mipmap.circle_row_up)
        } else {
            view.visibility = View.GONE
            holder.setImageResource(R.id.img_more,R.mipmap.circle_row_down)
        }

        //cell click
        holder.setOnItemClickListener {
            // Tapping the open row resets the value to -1 and closes it. Tapping another row moves
            // the selection: with row 2 open, a tap on row 5 sets it to 5.
            selectPosition = if (selectPosition == holder.adapterPosition) { -1 } else { holder.adapterPosition }
            // A full rebind is needed so the previously open row also collapses, not just the
            // tapped one.
            notifyDataSetChanged()
        }
    }

}
