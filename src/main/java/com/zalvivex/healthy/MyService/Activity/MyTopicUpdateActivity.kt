/*
 * Shows a three-column grid of interest topics, marks the ones the user already follows, and lets
 * the user submit a new selection. onCreate runs initViews before loadData because both network
 * callbacks write into topicListAdapter. loadData chains two requests: first the full topic list,
 * then the followed topics. The submit button is wired only after the second request succeeds, and
 * updateTopic posts the adapter's selection.
 */
package com.zalvivex.healthy.MyService.Activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.MyService.Adapter.MyTopicListAdapter

class MyTopicUpdateActivity : BaseActivity() {

    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var topicListAdapter: MyTopicListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_topic)
        setTitle("兴趣话题")

        initViews()
        loadData()
    }
    private fun loadData() {
        val parameters: Map<String, Any>? = null
        HTTP.POSTJSON("topic/getAllInterestTopic", parameters, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                Print.print(result)
                val topics = JSONObject.parseArray(result, TopicItem::class.java)
                // Fetch the followed topics to preselect them in the full list
                HTTP.POSTJSON("topic/getAttentionTopic", parameters, object : HTTP.CallBack {
                    override fun onSuccess(result: String?, message: String?) {
                        val attentiontopic = JSONObject.parseArray(result, TopicItem::class.java)
                        // If the followed-topics response parses to null, this block is skipped,
                        // so the list stays unfilled and the submit button gets no listener.
                        attentiontopic?.let {
                            topics?.forEach {
                                // Each topic's id is checked against the followed topicId values;
                                // for example, with followed ids [3, 7], topic 7 gets select true
                                // and topic 5 gets false. The id list is rebuilt for every topic.
                                it.select = attentiontopic.map { it.topicId }.contains(it.id)
                            }
                            // orEmpty gives the adapter an empty list if the first response parsed
                            // to null.
                            val list = topics.orEmpty().toMutableList()


                            topicListAdapter.setNewInstance(list)
                            findViewById<UILabel>(R.id.btn_submit).setOnClickListener {
                                updateTopic()
                            }
                        }

                    }

                    // Shows the full list with no preselection and leaves the submit button
                    // without a listener.
                    override fun onFailure(code: Int, msg: String?) {
                        topicListAdapter.setNewInstance(topics)
                    }
                })
            }

            override fun onFailure(code: Int, msg: String?) {
                ProgressHUD.showToast(this@MyTopicUpdateActivity, msg)
            }

        })
    }

    fun updateTopic() {
        // The adapter's current selection is sent under the key "topicIds".
        val parameters: Map<String, Any> = mapOf("topicIds" to topicListAdapter.getSelect())
        HTTP.POSTJSON("topic/updateTopicAttention", parameters, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                ProgressHUD.showSuccess(this@MyTopicUpdateActivity, "更新成功")
            }

            override fun onFailure(code: Int, msg: String?) {
                ProgressHUD.showToast(this@MyTopicUpdateActivity, msg)
            }
        })
    }

    override fun initViews() {
        super.initViews()
        setTitle("兴趣话题")

        findViewById<RecyclerView>(R.id.topic_list).layoutManager = GridLayoutManager(this, 3)
        topicListAdapter = MyTopicListAdapter(R.layout.item_my_topic_list)
        findViewById<RecyclerView>(R.id.topic_list).adapter = topicListAdapter
    }
}
