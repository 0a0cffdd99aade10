/*
 * Hosts a RongIM ConversationFragment in the container and titles the screen from the title query
 * parameter of the launching intent's data URI.
 */
package com.zalvivex.healthy.message.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.R
import io.rong.imkit.fragment.ConversationFragment

class MessageChatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_message_chat)

        val intent: Intent = getIntent() // 得到传过来的intent
        val data: Uri? = intent.getData() // 得到一个uri对象
        // With no data URI, or no title parameter, the title is null.
        val title: String? = data?.getQueryParameter("title") // 得到转发过来的参数
        setTitle(title)

        val fragment = ConversationFragment()
        val transaction = supportFragmentManager.beginTransaction()
        // replace swaps out whatever fragment already sits in the container.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }
}
