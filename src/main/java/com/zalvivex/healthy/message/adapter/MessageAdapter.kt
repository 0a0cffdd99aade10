/*
 * Binds each MessageBean to an item_msg row. The icon, title, content and time go to their views,
 * and a badge is attached to the red_view target.
 */
package com.zalvivex.healthy.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.R
import com.zalvivex.healthy.message.model.bean.MessageBean
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

class MessageAdapter(layoutResId: Int) : BaseQuickAdapter<MessageBean, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: MessageBean) {
        holder.setImageResource(R.id.msg_icon, item.imgicon)
        holder.setText(R.id.msg_title, item.notifititle)
        holder.setText(R.id.item_msg_content, item.notificontent)
        holder.setText(R.id.item_msg_time, item.timestr)

        // A new badge view is built on each bind. Its number is the constant 5 and does not depend
        // on the item.
        var qBadgeView: Badge = QBadgeView(context).bindTarget(holder.getView(R.id.red_view)).
        setGravityOffset(0.0F, true)
        qBadgeView.setBadgeNumber(5)
    }
}
