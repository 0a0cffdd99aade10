/*
 * Shows paged interaction messages under three tabs, each backed by its own endpoint. onCreate
 * reads the starting tab from the intent, builds the views, then fires the tab listener, which
 * sets the item text and the indicator and calls reloadData. reloadData resets paging, bumps a
 * generation counter and calls loadMoreData, which posts one page request. Each request keeps the
 * generation it started under, and its callback drops the response if a newer reload has begun
 * since. Pull-to-refresh goes through reloadData, and load-more calls loadMoreData directly.
 */
package com.zalvivex.healthy.message.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Message.InteractMessageItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.message.adapter.InteractMessageListAdapter
import com.zalvivex.healthy.message.adapter.InteractMessageNavAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_message_interact.*
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class InteractMessageActivity : BaseActivity() {

    companion object {
        /**
         * Intent key for the starting tab; values outside 0..2 leave tab 0.
         */
        const val DefaultIndex = "DefaultIndex"
    }

    private lateinit var messageListAdapter: InteractMessageListAdapter
    private lateinit var navAdapter: InteractMessageNavAdapter
    private var tabIndex = 0 /** 0:评论，1：点赞，2：收藏 */
    /**
     * Next 1-based page to request; it advances only after a successful response.
     */
    private var pageNum = 1
    /**
     * Incremented on every reload so that in-flight responses from an earlier tab or refresh can
     * be told apart and dropped.
     */
    private var loadGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_interact)
        setTitle("互动消息")

        // The value is cast to Int, so the extra must be an Int.
        val index = Navigation.Result(intent).getObject(DefaultIndex, 0) as Int
        // For example, an index of 5 is ignored and the screen opens on tab 0.
        if (index in 0..2) {
            tabIndex = index
        }

        initViews()
        // Selecting the tab sets its fallback text and the indicator, then loads it.
        navAdapter.onItemClickListener?.onSelect(tabIndex)
    }

    private fun reloadData() {
        pageNum = 1
        loadGeneration += 1
        // Clears the old tab's rows right away instead of leaving them until the new first page
        // arrives.
        messageListAdapter.setNewInstance(null)
        // Another tab's last page must not close this one's load-more.
        layout_refresh.setNoMoreData(false)
        loadMoreData()
    }

    private fun url(): String {
        // Tab 0 maps to comments and tab 1 to likes; any other index uses the collect endpoint.
        return if (tabIndex == 0) {
            "myArticleMessage/getComment"
        } else if (tabIndex == 1) {
            "myArticleMessage/getLike"
        } else {
            "myArticleMessage/getCollect"
        }
    }

    private fun loadMoreData() {
        val map = mapOf(
            "pageSize" to 10.toString(),
            "pageNum" to pageNum.toString()
        )
        val requestGeneration = loadGeneration

        HTTP.POSTJSON(url(), map, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                // Example: tab 0 has page 2 in flight with generation 1 when the user switches
                // tab, so loadGeneration becomes 2. The late reply fails this check, so it neither
                // touches the list nor advances pageNum.
                if (requestGeneration != loadGeneration) return
                val model = PageListModel.parsePage(result, InteractMessageItem::class.java)
                val datas = model.items
                val isLast = model.isLast

                // On the last page, both the refresh and load-more states end with no-more-data,
                // so further load-more is not offered.
                if (isLast) {
                    layout_refresh.finishLoadMoreWithNoMoreData()
                    layout_refresh.finishRefreshWithNoMoreData()
                } else {
                    layout_refresh.finishRefresh()
                    layout_refresh.finishLoadMore()
                }

                // Page 1 replaces the list, and an empty first page shows the empty view instead.
                // Later pages append.
                if (pageNum == 1) {
                    if (datas.isEmpty()) {
                        messageListAdapter.setEmptyView(R.layout.layout_empty_view_top)
                    } else {
                        messageListAdapter.setNewInstance(datas)
                    }
                } else {
                    messageListAdapter.addData(datas)
                }
                // After page 1 succeeds, pageNum is 2, so the next load-more asks for page 2.
                pageNum += 1
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                if (requestGeneration != loadGeneration) return
                // pageNum is left unchanged, so the next load-more retries the same page.
                layout_refresh.finishRefresh(false)
                layout_refresh.finishLoadMore(false)
            }
        })
    }

    override fun initViews() {
        messageListAdapter = InteractMessageListAdapter()
        // Captures the adapter's default item text before any tab overwrites it, so tab 0 can
        // restore it.
        val commentContent = messageListAdapter.content
        navAdapter = InteractMessageNavAdapter()
        val commonNavigator = CommonNavigator(this)

        /** indicator */
        val fragmentContainerHelper = FragmentContainerHelper()
        navAdapter = InteractMessageNavAdapter()
        navAdapter.onItemClickListener = (object : OnItemSelectListener<Int> {
            override fun onSelect(t: Int) {
                tabIndex = t
                if (t == 1) {
                    // The adapter's content is the text shown with each item; it is set before the
                    // reload so the new rows use it.
                    messageListAdapter.content = "点赞了你的文章"
                } else if (t == 2) {
                    messageListAdapter.content = "收藏了你的文章"
                } else {
                    messageListAdapter.content = commentContent
                }
                // Moves the indicator to the chosen tab; the helper was attached to
                // magic_indicator below.
                fragmentContainerHelper.handlePageSelected(t)
                reloadData()
            }
        })
        navAdapter.datalist = mutableListOf("评论", "点赞", "收藏")
        commonNavigator.adapter = navAdapter
        magic_indicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(magic_indicator)

        integer_list.layoutManager = LinearLayoutManager(this)
        integer_list.adapter = messageListAdapter

        // Shows the starting tab on the indicator as soon as the views are built.
        magic_indicator.onPageSelected(tabIndex)

        layout_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }
        })
    }
}
