/*
 * Binds each point-history record to a list row through the ViewHolder: the reason text, the
 * creation time, and the score with a sign showing its direction.
 */
package com.zalvivex.healthy.Mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.MyPointDetailBean
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

class MyPointAdapter(layoutResId: Int) : BaseQuickAdapter<MyPointDetailBean, ViewHolder>(layoutResId = layoutResId)  {

    override fun convert(holder: ViewHolder, item: MyPointDetailBean) {
        holder.run {
            // 配置基础信息

            // 积分原因
            setText(R.id.food_name, item.pointTypeName)

            // 创建时间
            setText(R.id.time, item.createTime)

            // 积分
            if (item.flowType == "income") setText(R.id.tv_point, "+" + DecimalUtil.number(item.pointScore))
            else setText(R.id.tv_point, "-" + DecimalUtil.number(item.pointScore))
        }
    }

}
