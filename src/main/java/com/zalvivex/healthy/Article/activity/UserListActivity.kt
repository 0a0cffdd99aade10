/*
 * Shows a paged list of users for one person, either the people they follow or their followers,
 * with the current user used when no id is passed. The list type and target id come from the
 * launching intent and must be read before initViews, which builds the title from them.
 * Pull-to-refresh goes back to page one and load-more asks for the next page. Both share pageNum
 * and one callback, which replaces the list on page one and appends on any later page.
 */
package com.zalvivex.healthy.Article.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.UserListAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class UserListActivity : BaseActivity() {

    /**
     * Holds the endpoint path itself, either followers or following; following is the default.
     */
    private lateinit var type: String
    private var targetUserId: String? = null
    private lateinit var listAdapter: UserListAdapter
    private var pageNum = 1

    companion object {
        const val userId = "userId"
        const val listType = "listType"
        const val followers = "member/findFans"
        const val following = "member/findFollower"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_list)

        val result = Navigation.Result(intent)
        type = result.getObject(listType, following) as String
        // The default is the field's current null, so with no id given the current user's list is
        // shown.
        targetUserId = result.getObject(UserListActivity.userId, targetUserId)
        initViews()
        reloadData()
    }

    private fun resolveUserId(): String {
        // A null target stands for the current user.
        return if (targetUserId == null) User.getCurrent().id else targetUserId!!
    }

    private fun reloadData() {
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        // createId is always the current user, while the target id is sent as userId for following
        // and as followerId for anything else.
        val params = mutableMapOf(
            "createId" to User.getCurrent().id,
            "pageSize" to "20",
            "pageNum" to pageNum.toString()
        )
        if (type == following ) {
            params["userId"] = resolveUserId()
        } else {
            params["followerId"] = resolveUserId()
        }
        HTTP.GET(type, params.toMap(), object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val pageList = PageListModel.parsePage(result, User::class.java)
                val isLast = pageList.isLast()
                if (isLast) {
                    // On the last page both refresh and load-more are closed with no more data.
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefreshWithNoMoreData()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh()
                }

                if (pageNum == 1) {
                    //第一页刷新
                    if (pageList.items.isEmpty()) {
                        // An empty first page clears the old rows before the empty view is set.
                        listAdapter.setNewInstance(null)
                        listAdapter.setEmptyView(R.layout.layout_empty_view_top)
                    }else{
                        listAdapter.setNewInstance(pageList.items)
                    }
                } else {
                    //加载下一页
                    listAdapter.addData(pageList.items)
                }
                // Only a successful reply moves to the next page; on failure pageNum stays put and
                // the same page is asked for again.
                pageNum++
            }

            override fun onFailure(code: Int, errorMsg: String) {
                findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                    .finishLoadMore(false)
                findViewById<SmartRefreshLayout>(R.id.layout_refresh)
                    .finishRefresh(false)
            }
        })

    }

    override fun initViews() {
        // Example: with no userId extra and type followers, the title reads "我的粉丝".
        val u = if (User.checkIsCurrent(resolveUserId())) "我的" else "TA的"
        val t = if (type == following) "关注" else "粉丝"
        setTitle("$u$t")

        findViewById<RecyclerView>(R.id.list_view).layoutManager = LinearLayoutManager(this)
        listAdapter = UserListAdapter(R.layout.item_user_list)
        findViewById<RecyclerView>(R.id.list_view).adapter = listAdapter
        // One listener handles both gestures, and each ends through the shared callback in
        // loadMoreData.
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }

        })
    }
}
