package com.zalvivex.healthy.message.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R
import com.zalvivex.healthy.message.fragment.CustomConversationListFragment
import com.zalvivex.healthy.message.model.IMManager
import io.rong.imkit.RongIM
import io.rong.imkit.model.UIConversation
import io.rong.imlib.model.Conversation

class MessageListActivity : BaseActivity(), RongIM.ConversationListBehaviorListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)

        //得到会话列表Fragment并设置各会话类型是否聚合显示
        val fragment = CustomConversationListFragment()
        val uri = Uri.parse("rong://" + applicationInfo.packageName).buildUpon()
            .appendPath("conversationlist")
            .appendQueryParameter(
                Conversation.ConversationType.PRIVATE.getName(),
                "false"
            ) //设置私聊会话非聚合显示
            .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
            .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
            .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
            .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")
            .build()
        fragment.setUri(uri)

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()

        setTitle("消息中心")
        // The listener is set on the shared RongIM instance, so it stays registered until it is
        // replaced or cleared.
        RongIM.getInstance().setConversationListBehaviorListener(this)
    }

    override fun onDestroy() {
        // Clearing it here stops the shared instance from calling back into, and holding, this
        // closed activity.
        RongIM.getInstance().setConversationListBehaviorListener(null)
        super.onDestroy()
    }

    override fun onConversationClick(
        p0: Context?,
        p1: View?,
        p2: UIConversation?
    ): Boolean {
        // A null UIConversation passes null id and title through to openChatRoom.
        IMManager.shared.openChatRoom(p0, p2?.conversationTargetId, p2?.uiConversationTitle)
        // Returning true reports the tap as handled here.
        return true
    }

    override fun onConversationLongClick(
        p0: Context?,
        p1: View?,
        p2: UIConversation?
    ): Boolean {
        // Returning false leaves long presses to the library's own handling; both portrait
        // callbacks below do the same.
        return false
    }

    override fun onConversationPortraitClick(
        p0: Context?,
        p1: Conversation.ConversationType?,
        p2: String?
    ): Boolean {
        return false
    }

    override fun onConversationPortraitLongClick(
        p0: Context?,
        p1: Conversation.ConversationType?,
        p2: String?
    ): Boolean {
        return false
    }
}
