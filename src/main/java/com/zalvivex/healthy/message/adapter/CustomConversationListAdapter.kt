package com.zalvivex.healthy.message.adapter

import android.content.Context
import io.rong.imkit.widget.adapter.ConversationListAdapter

/**
 * The conversation rows of the message centre; they are drawn as the stock list draws them.
 */
class CustomConversationListAdapter(context: Context?) : ConversationListAdapter(context)
