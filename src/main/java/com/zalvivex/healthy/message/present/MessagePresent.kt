/*
 * Loads message data through its own MessageModel and passes a successful result, cast to a list
 * of MessageBean, to the view it was given.
 */
package com.zalvivex.healthy.message.present

import com.zalvivex.Base.callBack.MyCallBack
import com.zalvivex.healthy.message.model.IMessageModel
import com.zalvivex.healthy.message.model.MessageModel
import com.zalvivex.healthy.message.model.bean.MessageBean
import com.zalvivex.healthy.message.view.IMessageView

class MessagePresent(private var iMessageView: IMessageView) {

    private val iMessageModel: IMessageModel = MessageModel()

    /**
     * Each call issues a fresh request, and the view hears back only on success.
     */
    fun loadmessagelist() {
        iMessageModel.getmessagedata(object : MyCallBack() {
            override fun success(backinfo: Any?) {
                iMessageView.setmessagelist(backinfo as MutableList<MessageBean>)
            }

            override fun failure(msg: String) {
            }
        })
    }

}
