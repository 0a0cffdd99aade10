/*
 * Shows one category of health articles as a two-column staggered grid with pull-to-refresh and
 * paging. initView builds the list, registers the refresh listener and then calls reloadData.
 * reloadData resets the page counter to 1 and then requests that page through loadMoreData, the
 * same method that fetches every later page. loadMoreData posts the page number and the category
 * id, ends the refresh and load-more indicators, replaces or appends the adapter's items and
 * advances pageNum. setType has to be called before the view is created, because the first request
 * in initView reads typeId.
 */
package com.zalvivex.healthy.Article.fragment

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Health.Article.HealthMomentItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.ArticleListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.fragment_shop_list.*

class ArticleListContentFragment : NewBaseFragment() {

    private lateinit var listAdapter: ArticleListAdapter


    // Category id sent as navigationId. It stays empty until setType is called, and only requests
    // made after that call carry the new value.
    private var typeId = ""

    fun setType(typId: String) {
        typeId = typId
    }

    // Next page to request. reloadData resets it to 1 and each successful response adds 1, so
    // after pages 1 and 2 arrive it holds 3.
    private var pageNum = 1 //页数  保持默认1
    override fun getContentView(): Int {
        return R.layout.fragment_shop_list
    }


    override fun initView() {

        this@ArticleListContentFragment.good_listview.setHasFixedSize(true)


        // GAP_HANDLING_NONE stops the manager from moving items between the two columns to close
        // gaps.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        this@ArticleListContentFragment.good_listview.layoutManager = manager

        this@ArticleListContentFragment.good_listview.itemAnimator = null
        // Adds 8dp spacing for a grid of 2 columns, matching the span count of the layout manager.
        this@ArticleListContentFragment.good_listview.addItemDecoration(
            SpaceItemDecoration(
                ScaleUtils.dp2px(context, 8).toInt(),
                2
            )
        )

        listAdapter = ArticleListAdapter(R.layout.item_article_grid)
        this@ArticleListContentFragment.good_listview.adapter = listAdapter



        this@ArticleListContentFragment.refreshlayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                loadMoreData()


            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

                reloadData()

            }
        })


        reloadData()


    }

    private fun reloadData() {

        pageNum = 1

        loadMoreData()


    }

    private fun loadMoreData() {
        // Asks for 10 items per page, so with pageNum 3 the server is asked for the third block of
        // ten.
        HTTP.POSTJSON("healthArticle/queryByPage", mapOf("pageSize" to 10, "pageNum" to pageNum,"navigationId" to typeId), object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                val model = PageListModel.parsePage(result, HealthMomentItem::class.java)
                Print.json(result)
                // Both indicators are finished on every success, because this one callback answers
                // both refresh and load-more.
                refreshlayout.finishRefresh()
                if (model.isLast()) {
                    refreshlayout.finishLoadMoreWithNoMoreData()
                } else {
                    refreshlayout.finishLoadMore()
                }

                // Page 1 replaces the list so that a refresh drops the old items, while later
                // pages are appended.
                if (pageNum == 1) {
                    if (model.items.isEmpty()) {
                        setEmptyView();
                    } else {
                        listAdapter.setNewInstance(model.items)

                    }

                } else {
                    listAdapter.addData(model.items)
                }


                pageNum += 1

            }

            // pageNum is left unchanged on failure, so the next load asks for the same page again.
            override fun onFailure(code: Int, errorMsg: String?) {
                refreshlayout.finishLoadMore(false)
                refreshlayout.finishRefresh(false)
            }
        })
    }

    private fun setEmptyView() {
        // Clears the adapter's items, leaving the list empty.
        listAdapter.setNewInstance(null)
    }


}
