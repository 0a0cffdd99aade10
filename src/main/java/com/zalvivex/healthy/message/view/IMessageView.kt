/*
 * Receives the loaded message list; MessagePresent calls it after a successful fetch.
 */
package com.zalvivex.healthy.message.view

import com.zalvivex.healthy.message.model.bean.MessageBean

interface IMessageView {
    fun setmessagelist(mutableList: MutableList<MessageBean>)
}
