/*
 * Lets the user pick interest topics in a three-column grid and save them. loadData fetches every
 * topic into the adapter, then, inside that success callback, fetches the topics already followed
 * and marks their ids as selected. The submit button is wired only after the second call succeeds,
 * so a save always starts from the known selection. updateTopic sends the adapter's current
 * selected ids. topicListAdapter is created in initViews, so initViews must run before loadData,
 * as onCreate orders them.
 */
package com.zalvivex.healthy.Mine.activity.Service

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.Mine.adapter.MyTopicListAdapter

class MyTopicUpdateActivity : BaseActivity() {
    /**
     * Assigned in initViews; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var  topicListAdapter : MyTopicListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_topic)
        title = "兴趣话题"
        initViews()
        loadData()
    }

    override fun initViews() {
        super.initViews()
        setTitle("兴趣话题")

        val topicListView = findViewById<RecyclerView>(R.id.topic_list)
        // Three topics per row.
        topicListView.layoutManager = GridLayoutManager(this, 3)
        topicListAdapter = MyTopicListAdapter(R.layout.item_my_topic_list)
        topicListView.adapter = topicListAdapter
    }

    private fun loadData() {
        HTTP.POSTJSON("topic/getAllInterestTopic",
            null,
            object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    Print.print(result)
                    val myTopics = JSONObject.parseArray(result, TopicItem::class.java)
                    topicListAdapter.setNewInstance(myTopics)

                    // Load the topics already followed and mark them as selected
                    HTTP.POSTJSON("topic/getAttentionTopic",
                        null,
                        object : HTTP.CallBack {
                            override fun onSuccess(result: String?, message: String?) {
                                val selectTopics = JSONObject.parseArray(result, TopicItem::class.java)
                                // orEmpty turns a null parse result into an empty list, so no
                                // topic is marked; only the ids are passed to the adapter.
                                topicListAdapter.setSelect(selectTopics.orEmpty().map { item -> item.id })
                                findViewById<TextView>(R.id.btn_submit).setOnClickListener {
                                    updateTopic()
                                }
                            }

                            // A failure here shows the server's message. The grid stays unselected
                            // and submit stays inert.
                            override fun onFailure(code: Int, errorMsg: String?) {
                                ProgressHUD.showToast(this@MyTopicUpdateActivity, errorMsg)
                            }
                        })
                }

                // If the full topic list fails, the followed-topics request is never sent and the
                // submit button gets no listener.
                override fun onFailure(code: Int, errorMsg: String?) {
                    ProgressHUD.showToast(this@MyTopicUpdateActivity, errorMsg)
                }
            })
    }

    /**
     * Posts the selected ids under the key "topicIds"; on success the screen stays open and only
     * shows a confirmation.
     */
    internal fun updateTopic() {
        HTTP.POSTJSON("topic/updateTopicAttention",
            mapOf("topicIds" to topicListAdapter.getSelect()),
            object : HTTP.CallBack {
                override fun onSuccess(result: String?, message: String?) {
                    ProgressHUD.showSuccess( this@MyTopicUpdateActivity, "更新成功")
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    ProgressHUD.showToast(this@MyTopicUpdateActivity, errorMsg)
                }
            })
    }

}
