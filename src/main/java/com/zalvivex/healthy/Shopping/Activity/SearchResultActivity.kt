/*
 * Runs a paged product search for a key passed in the intent and shows the results in a two-column
 * list. onCreate wires up the list and the refresh layout, reads the key stored under SearchKey,
 * saves it to the "shopping" search history and loads page 1. Pull-to-refresh resets pageNum
 * through reloadData, and load-more requests the next page. Each successful response advances
 * pageNum by one. Page 1 replaces the adapter data or shows an empty view, while later pages are
 * appended.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.ShopListAdapter
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager
import kotlinx.android.synthetic.main.activity_shop_search_result.*

class SearchResultActivity : BaseActivity() {

    private lateinit var searchGoodListAdapter: ShopListAdapter
    // Next page to request, counting from 1; only reloadData resets it, and each success
    // increments it, so after pages 1 and 2 have loaded it holds 3.
    private var pageNum = 1
    private var searchKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_search_result)
        this.initViews()

        // Must be read before reloadData, which sends this value as keyWord; the cast requires the
        // extra to be a String.
        this.searchKey = Navigation.Result(intent).getObject(SearchKey, "") as String
        this.title = "搜索结果"
        SearchHistoryManager().saveHistory("shopping", this.searchKey)
        this.reloadData()
    }

    override fun initViews() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        list_search.layoutManager = layoutManager
        list_search.itemAnimator = null
        // 8 dp is converted to pixels for the gap between the 2 columns.
        list_search.addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this, 8).toInt(), 2))
        searchGoodListAdapter = ShopListAdapter(R.layout.cell_commodity_item)
        list_search.adapter = searchGoodListAdapter
        layout_refresh.setOnRefreshListener { reloadData() }
        layout_refresh.setOnLoadMoreListener { loadMoreData() }
    }

    private fun reloadData() {
        this.pageNum = 1
        this.loadMoreData()
    }

    private fun loadMoreData() {
        val params = mapOf("keyWord" to this.searchKey, "pageSize" to 10, "pageNum" to pageNum)
        HTTP.POSTJSON("merchandise/searchMerchandise", params, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val pageModel = PageListModel.parsePage<ShopListItem>(result, ShopListItem::class.java);
                // On the last page both footer states are marked as having no more data; otherwise
                // both indicators simply stop.
                if (pageModel.isLast) {
                    this@SearchResultActivity.layout_refresh.finishLoadMoreWithNoMoreData()
                    this@SearchResultActivity.layout_refresh.finishRefreshWithNoMoreData()
                } else {
                    this@SearchResultActivity.layout_refresh.finishLoadMore()
                    this@SearchResultActivity.layout_refresh.finishRefresh()
                }

                // pageNum still holds the page that was requested here, because it is only
                // incremented at the end of this callback.
                if (this@SearchResultActivity.pageNum == 1) {
                    if (pageModel.items.isEmpty()) {
                        this@SearchResultActivity.setEmptyData()
                    } else {
                        this@SearchResultActivity.setNewData(pageModel.items)
                    }
                } else {
                    this@SearchResultActivity.searchGoodListAdapter.addData(pageModel.items)
                }
                this@SearchResultActivity.pageNum += 1;
            }

            // A failure leaves pageNum unchanged, so the next refresh or load-more asks for the
            // same page again.
            override fun onFailure(code: Int, errorMsg: String?) {
                this@SearchResultActivity.layout_refresh.finishRefresh(false)
                this@SearchResultActivity.layout_refresh.finishLoadMore(false)
            }
        })
    }

    private fun setEmptyData() {
        // setNewInstance(null) clears earlier results, and the empty view is shown under a
        // LinearLayoutManager instead of the grid.
        this.list_search.layoutManager = LinearLayoutManager(this)
        this.searchGoodListAdapter.setNewInstance(null)
        this.searchGoodListAdapter.setEmptyView(R.layout.layout_empty_view_top)
    }

    private fun setNewData(list: List<ShopListItem>) {
        // Replaces the staggered manager set in initViews with a plain 2-column grid; the list is
        // copied into a mutable list for the adapter.
        this.list_search.layoutManager = GridLayoutManager(this, 2)
        this.searchGoodListAdapter.setNewInstance(list.toMutableList())
    }

    companion object {
        /**
         * Intent extra key that callers use to pass the search text.
         */
        const val SearchKey = "searchKey";
    }
}
