/*
 * Lets a newly registered user pick interest topics from a three-column grid and save them, or
 * skip straight to the main screen. onCreate sets up a transparent action bar with a white skip
 * item. initViews then creates the adapter before loadData requests the topics, so the response
 * can fill it. The skip item and a successful submitData both leave through gotoMainActivity.
 */
package com.zalvivex.healthy.Login.Activity

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.StatusBarUtils
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Login.adapter.NewUserTopicAdapter

class NewUserTopicActivity: BaseActivity() {

    private lateinit var newUserTopicAdapter: NewUserTopicAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_profile_topic)
        // Skipping bypasses submitData entirely, so no topic selection is sent.
        val rightBarItem = ActionBarItem("跳过",
            object: ActionBarItem.OnClickListener {
                override fun onClick(barItem: ActionBarItem) {
                    gotoMainActivity()
                }
            })
        rightBarItem.setTintColor(Color.WHITE)

        getActionBarView().getBackButton().setColorFilter(Color.WHITE)
        getActionBarView().setBackgroundColor(Color.TRANSPARENT)
        getActionBarView().setRightBarItem(rightBarItem)
        initViews()
        loadData()
    }

    override fun initViews() {
        super.initViews()
        findViewById<View>(R.id.btn_submit)
            .setOnClickListener { submitData() }
        findViewById<RecyclerView>(R.id.topic_list).also {
            it.setLayoutManager(GridLayoutManager(this, 3))
            newUserTopicAdapter = NewUserTopicAdapter(R.layout.item_topic)
            it.setAdapter(newUserTopicAdapter)

        }
    }

    override fun setupStatusBar() {
        StatusBarUtils.setStatusBarMode(this, false, AppTheme.tintColor)
    }

    private fun submitData() {
        ProgressHUD.showWaiting(this)
        // Sends whatever getSelectTopic returns as topicIds. The app moves on only after the
        // server accepts the request; a failure keeps the user here with a toast.
        HTTP.POSTJSON(
            "topic/updateTopicAttention",
            mapOf("topicIds" to newUserTopicAdapter.getSelectTopic()),
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.dismiss()
                    gotoMainActivity()
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showToast(this@NewUserTopicActivity, errorMsg)
                }
            })
    }

    private fun gotoMainActivity() {
        // The flag is cleared before navigating, so both exit paths leave Navigation in the same
        // state.
        Navigation.isLoginShow = false
        Navigation.gotoMainActivity(this)
    }

    private fun loadData() {
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON("topic/getAllInterestTopic", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                ProgressHUD.dismiss()
                // The response is parsed as a JSON array of TopicItem, which replaces the
                // adapter's current list.
                val items: MutableList<TopicItem> = JSONObject.parseArray(
                    result,
                    TopicItem::class.java
                )
                newUserTopicAdapter.setNewInstance(items)
            }

            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@NewUserTopicActivity, errorMsg)
            }
        })
    }
}
