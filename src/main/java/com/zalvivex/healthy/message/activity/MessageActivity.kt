/*
 * Shows the message list screen. onCreate styles the status bar, sets the layout, creates the
 * presenter with this activity as its view, then calls initViews. initViews sets up the action bar
 * and the RecyclerView and asks the presenter to load messages. The results come back through
 * setmessagelist, which hands them to the adapter.
 */
package com.zalvivex.healthy.message.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.R
import com.zalvivex.healthy.message.adapter.MessageAdapter
import com.zalvivex.healthy.message.model.bean.MessageBean
import com.zalvivex.healthy.message.present.MessagePresent
import com.zalvivex.healthy.message.view.IMessageView
import kotlinx.android.synthetic.main.activity_message.*

class MessageActivity : BaseActivity(), IMessageView {

    private lateinit var messageAdapter: MessageAdapter
    private lateinit var messagePresent: MessagePresent
    private var allread: ActionBarItem? = null
    // Builds the action bar item on the first call and returns the same instance on every later
    // call.
    private fun getAllread(): ActionBarItem {
        if (allread == null) {
            allread = ActionBarItem(R.mipmap.all_read)
            {
            }
        }
        return allread!!
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarMode(this, true, resources.getColor(R.color.white, null));
        setContentView(R.layout.activity_message)
        // The presenter must exist before initViews, because initViews calls loadmessagelist on
        // it.
        messagePresent = MessagePresent(this)
        initViews()
    }
    fun setuptitle() {
        // Only the search field found inside the inflated title layout becomes the title view. The
        // rest of that layout is not attached.
        actionBarView.titleView= layoutInflater.inflate(R.layout.title_view, null).
        findViewById<View>(R.id.search_edit)
        actionBarView.rightBarItem = getAllread()
        actionBarView.setTitle("消息")
        actionBarView.backButton.setImageResource(R.mipmap.nav_back)
        actionBarView.backButton.setOnClickListener {
            finish()
        }

        actionBarView.actionTitleView.setTextColor(Color.BLACK)

    }

    override fun initViews() {
        setuptitle()
        message_list.layoutManager = LinearLayoutManager(this)
        messageAdapter = MessageAdapter(R.layout.item_msg)
        // The adapter is assigned before loading starts, because setmessagelist writes into
        // messageAdapter, a lateinit field that must already be set.
        message_list.adapter = messageAdapter
        messagePresent.loadmessagelist()
    }
    override fun setmessagelist(mutableList: MutableList<MessageBean>) {
        // Passes the whole list to the adapter in place of any earlier data.
        messageAdapter.setNewInstance(mutableList)
    }
}
