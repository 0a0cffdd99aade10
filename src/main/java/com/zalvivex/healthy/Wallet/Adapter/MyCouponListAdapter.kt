/*
 * Fills each coupon row with its amount, name, validity range and spending threshold, then styles
 * the row by item.type. Type 0 gets a yellow background and shows user_or_receiver. Any other type
 * gets a grey background and a status image; for type 2 the image depends on whether
 * effectiveEndTime has already passed. Tapping a row toggles the shangpin_tips panel. The first
 * time a row is expanded, its detail text is fetched over HTTP and stored on item.detailText, so
 * later expansions reuse it without another request.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.CouponDetailModel
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.StringTool
import com.zalvivex.R
import java.util.Date

class MyCouponListAdapter : BaseQuickAdapter<CouponsListItem, ViewHolder>(R.layout.item_my_coupon_list){

    override fun convert(holder: ViewHolder, item: CouponsListItem) {
        // The bold font is applied to quan_price before its text is set; DecimalUtil.amount
        // formats couponAmount for display.
        Font.DING.setBold(holder.getView(R.id.quan_price))
        holder.setText(R.id.quan_price,DecimalUtil.amount(item.couponAmount))
        holder.setText(R.id.quan_title, item.couponName)
        holder.setText(R.id.time_data, item.effectiveStartTime+"至"+item.effectiveEndTime)
        // The spending threshold also goes through DecimalUtil.amount and is wrapped in the 满…可用
        // text.
        holder.setText(R.id.manjian_limit,"满"+DecimalUtil.amount(item.useAmountLimit)+"可用")
        //0未使用 1-已使用 2-已失效
        if (item.type==0){
            holder.setViewVisibility(R.id.img_type, View.GONE)
            holder.setViewVisibility(R.id.user_or_receiver, View.VISIBLE)
            holder.setBackgroundResource(R.id.quan_content1, R.drawable.cor_yellow_6)
        }else{
            holder.setViewVisibility(R.id.img_type, View.VISIBLE)
            holder.setViewVisibility(R.id.user_or_receiver, View.GONE)
            holder.setBackgroundResource(R.id.quan_content1, R.drawable.cor_grey_6)
            // This when has no else branch, so a type other than 1 or 2 leaves whatever image
            // img_type already holds.
            when(item.type){
                //已使用
                1 ->{
                    holder.setImageResource(R.id.img_type, R.mipmap.coupon_used)
                }
                //已失效
                2 ->{
                    // A null date from parsing falls through to the coupon_disable branch below.
                    var date = StringTool.stringToDate(item.effectiveEndTime,"yyyy-MM-dd");
                    var currentDate = Date();
                    //已过期
                    if (date!=null&&date.before(currentDate)){
                        holder.setImageResource(R.id.img_type, R.mipmap.out_data)
                    }else{
                        //停用
                        holder.setImageResource(R.id.img_type, R.mipmap.coupon_disable)
                    }
                }
            }
        }
        // The panel is collapsed on every bind because its open state is not stored anywhere, so a
        // rebound row always starts closed.
        var view = holder.getView<View>(R.id.shangpin_tips)
        view.visibility = View.GONE
        holder.setImageResource(R.id.img_more,R.mipmap.circle_row_down)
        // The click toggles the panel by reading the view's current visibility.
        holder.setOnItemClickListener {
            if (view.visibility == View.VISIBLE) {
                view.visibility= View.GONE
                holder.setImageResource(R.id.img_more,R.mipmap.circle_row_down)
            } else {
               // Cached detail text is shown right away, with no request.
               if(item.detailText != null){
                   view.visibility= View.VISIBLE
                   holder.setText(R.id.tips_text, item.detailText)
                   holder.setImageResource(R.id.img_more,R.mipmap.circle_row_up)
               } else{
                   ProgressHUD.showWaiting(context)
                   // The request sends item.couponInfoId under the key "id".
                   HTTP.POSTJSON("coupon/getCouponDetailInfoById", mapOf("id" to item.couponInfoId),object : HTTP.CallBack {
                       override fun onSuccess(result: String?, message: String?) {
                           ProgressHUD.dismiss()
                           holder.setImageResource(R.id.img_more,R.mipmap.circle_row_up)
                           view.visibility= View.VISIBLE
                           // The text is stored on the item, so the next expansion of this row
                           // takes the cached branch above.
                           var model = JSONObject.parseObject(result,CouponDetailModel::class.java)
                           item.detailText = model.detailText()
                           holder.setText(R.id.tips_text, item.detailText)
                       }

                       // On failure the panel stays collapsed and detailText stays null, so the
                       // next tap sends the request again.
                       override fun onFailure(code: Int, errorMsg: String?) {
                           ProgressHUD.showError(context,errorMsg)
                       }

                   })
               }

            }
        }


    }

}
