/*
 * Builds a fixed, in-memory list of six messages and passes it to the callback's success. Each
 * message has an icon resource, a title, a content preview and a time label. The callback runs
 * synchronously, before getmessagedata returns.
 */
package com.zalvivex.healthy.message.model

import com.zalvivex.Base.callBack.MyCallBack
import com.zalvivex.R
import com.zalvivex.healthy.message.model.bean.MessageBean

class MessageModel : IMessageModel {
    override fun getmessagedata(myCallBack: MyCallBack) {
        var messagelist = ArrayList<MessageBean>()
        messagelist.add(MessageBean(R.mipmap.sys_notification,"系统服务通知","新春养生新品上新提醒，康康为你推荐的...","11:20"))
        messagelist.add(MessageBean(R.mipmap.wuliu,"交易物流","您的订单[庄民 燕窝 7A干燕窝白燕]正在...","星期日"))
        messagelist.add(MessageBean(R.mipmap.service,"乐活养生官方客服","新春养生新品上新提醒，康康为你推荐的...","11:20"))
        messagelist.add(MessageBean(R.mipmap.account,"账户资产通知","您有一笔新的交易纪录，消费金额¥96.00...","星期六"))
        messagelist.add(MessageBean(R.mipmap.chat,"互动消息","有人在评论中@你，快去查看吧~","2020/03/10"))
        messagelist.add(MessageBean(R.mipmap.discouint,"优惠活动","春季优惠大放送，全场满599减100，更有...","2020/03/08"))
       // This is the only exit, so success is always called and failure never is.
       myCallBack.success(messagelist)
    }
}
