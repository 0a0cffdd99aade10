/*
 * Contract for fetching messages, delivered through a callback rather than returned.
 */
package com.zalvivex.healthy.message.model

import com.zalvivex.Base.callBack.MyCallBack

interface IMessageModel {
    fun getmessagedata(myCallBack: MyCallBack)
}
