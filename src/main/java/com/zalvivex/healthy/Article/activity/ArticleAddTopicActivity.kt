/*
 * Lets the user pick a topic label and returns it to the caller as an activity result. On start it
 * sets up an action-bar search field and a list, then fetches all topic labels. Typing a keyword
 * fetches again with that keyword, and clearing the field fetches everything again. Each fetch
 * replaces the list contents. Tapping a row returns that item under the "item" extra with
 * RESULT_OK, while cancel just closes the screen.
 */
package com.zalvivex.healthy.Article.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Mine.Item.TopicItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.ArticleTopicListAdapter
import com.zalvivex.healthy.Main.View.SearchCanEditView

class ArticleAddTopicActivity : BaseActivity() {

    private lateinit var articleTopicAdapter: ArticleTopicListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_add_topic)
        // Must run before loading, because the fetch callback writes into the adapter created
        // here.
        initViews()
        // 加载所有分类
        loadAllTopics()
    }

    override fun initViews() {
        val rightBarItem = ActionBarItem("取消", object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                onCancelClick()
            }
        })
        getActionBarView().setRightBarItem(rightBarItem)
        val searchView = SearchCanEditView(this)
        // With the back item hidden, the right-hand cancel item is the visible way to leave
        // without choosing.
        getActionBarView().setBackItemHidden(true)
        getActionBarView().setTitleView(searchView)
        searchView.onSearchChangeListener = (object : SearchCanEditView.OnSearchChangeListener {
            override fun onBeginSearch(key: String?) {
                searchTopic(key.orEmpty())
            }

            override fun onClearSearch() {
                loadAllTopics()
            }
        })

        val topicList = findViewById<RecyclerView>(R.id.topic_list)
        topicList.layoutManager = LinearLayoutManager(this)
        articleTopicAdapter = ArticleTopicListAdapter(R.layout.item_arcitle_add_topic)
        articleTopicAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                //返回intent
                val intent = Intent()
                // The position indexes whatever data the latest fetch put into the adapter.
                intent.putExtra("item", articleTopicAdapter.data[position])
                setResult(RESULT_OK, intent)
                finish()
            }

        })
        topicList.adapter = articleTopicAdapter

    }

    /**
     * Finishes without setResult, so the caller gets RESULT_CANCELED and no item.
     */
    private fun onCancelClick() {
        finish()
    }

    private fun loadAllTopics() {
        val param = mapOf("typeCode" to "Topic")
        loadData(param)
    }

    /**
     * A blank key, including a null one turned empty by orEmpty, falls back to the full list.
     */
    private fun searchTopic(key: String) {
        if (key.isEmpty()) {
            loadAllTopics()
            return
        }
        val param = mapOf("keyWord" to key, "typeCode" to "Topic")
        loadData(param)
    }

    private fun loadData(param: Map<String, Any>) {
        HTTP.GET("label/findByLabelType", param, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                // All queries share this callback, so whichever response arrives last decides what
                // the list shows.
                val list = JSONObject.parseArray(result, TopicItem::class.java)
                articleTopicAdapter.setNewInstance(list)
            }

            // On failure the list keeps its previous contents, and only a toast with the message
            // appears.
            override fun onFailure(code: Int, msg: String) {
                ProgressHUD.showToast(this@ArticleAddTopicActivity, msg)
            }

        })
    }
}
