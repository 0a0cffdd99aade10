/*
 * Lists user reviews for a merchandise id passed in through navigation, with pull-to-refresh and
 * load-more. pageNum is the shared cursor: reloadData resets it to 1, and loadMoreData requests
 * that page and moves it forward on success. Page 1 replaces the adapter contents, and later pages
 * are appended. Each response updates the title with the review count and tells the refresh layout
 * whether more pages remain.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShoppingCommentItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.GoodCommentDetailAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ShopReviewListActivity : BaseActivity() {

    /**
     * This is the next page to request; it starts at 1 and goes up by one only after a successful
     * response.
     */
    private var pageNum = 1
    private lateinit var merchandiseId: String
    private lateinit var goodCommentDetailAdapter: GoodCommentDetailAdapter

    companion object {
        const val item = "merchandiseId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_reviews)

        val result = Navigation.Result(intent)
        // Defaults to an empty string when the extra is absent, and that empty id is then sent in
        // each request.
        merchandiseId = result.getObject(item, "") as String

        // The success handler uses goodCommentDetailAdapter, which initViews assigns, so it must
        // be set before that callback runs.
        reloadData()
        initViews()
    }

    override fun initViews() {
        setTitle("用户评价")

        findViewById<RecyclerView>(R.id.list_comment).layoutManager = LinearLayoutManager(this)
        goodCommentDetailAdapter = GoodCommentDetailAdapter(R.layout.item_good_comment_detail)
        findViewById<RecyclerView>(R.id.list_comment).adapter = goodCommentDetailAdapter
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                reloadData()
            }
        })
    }

    private fun reloadData() {
        // Resetting first makes the response count as page 1, so it replaces the list rather than
        // appending to it.
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        // The page size is fixed at 10; for example, after two successful loads pageNum is 3, so
        // the third page is requested next.
        val params = mapOf(
            "merchandiseId" to merchandiseId,
            "pageNum" to pageNum.toString(),
            "pageSize" to "10"
        )
        HTTP.POSTJSON("merchandise/getCommentByPage", params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                Print.json(result)
                val model = PageListModel.parsePage(result, ShoppingCommentItem::class.java)
                setTitle("用户评价(${model.count})")
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(true)
                // Marking no more data stops further load-more triggers until a refresh resets the
                // footer state.
                if (model.isLast()) {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                }
                if (pageNum == 1) {
                    // Both branches replace the list with the new items; only an empty first page
                    // also gets the centered empty view.
                    if (model.items.isEmpty()) {
                        goodCommentDetailAdapter.setNewInstance(model.items)
                        goodCommentDetailAdapter.setEmptyView(R.layout.layout_empty_view_center)
                    } else {
                        goodCommentDetailAdapter.setNewInstance(model.items)
                    }
                } else {
                    goodCommentDetailAdapter.addData(model.items)
                }
                // next load fetches the following page
                pageNum += 1
            }

            override fun onFailure(code: Int, errorMsg: String) {
                // pageNum is not changed on failure, so the next refresh or load-more asks for the
                // same page again.
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishRefresh(false)

            }

        })
    }

}
