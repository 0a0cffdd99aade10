/*
 * Shows a combined search summary of the first three matching articles and first three matching
 * shop items, each in its own list. initView builds both adapters and starts the first load, and
 * setSearchKey saves the key to search history and reloads only once those adapters exist.
 * reloadData sends the article query and the merchandise query separately with the same request
 * map, and each callback fills or empties only its own list. Tapping a section header reports a
 * tab index through onTabSwitch.
 */
package com.zalvivex.healthy.Home.Fragment

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Home.MomentItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Home.Adapter.HomeArticleListAdapter
import com.zalvivex.healthy.Home.Adapter.HomeSearchShopAdapter
import com.zalvivex.healthy.Shopping.model.SearchHistoryManager

class AllResultFragment(private var searchKey: String = "") : NewBaseFragment(), SearchEnable {

    /**
     * Receives 1 when the article header is tapped and 2 when the shop header is tapped. Nothing
     * happens when it is left null.
     */
    var onTabSwitch: OnItemSelectListener<Int>? = null

    override fun getContentView(): Int {
        return R.layout.layout_home_search_result
    }

    override fun initImmersionBar() {
    }

    override fun initView() {
        articleAdapter = HomeArticleListAdapter()
        articleAdapter?.edgeEnable = false
        requireView().findViewById<RecyclerView>(R.id.list_article).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = articleAdapter
        }
        // Both adapters must be assigned before reloadData runs, because its callbacks write to
        // them, and shopAdapter is lateinit.
        shopAdapter = HomeSearchShopAdapter(R.layout.item_home_search_shop)
        requireView().findViewById<RecyclerView>(R.id.list_shop).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = shopAdapter
        }
        reloadData()
    }

    override fun setSearchKey(value: String) {
        searchKey = value
        // History is saved even before the views exist, so a key set before initView is still
        // recorded under both the "article" and "shopping" categories.
        SearchHistoryManager().apply {
            saveHistory("article", value)
            saveHistory("shopping", value)
        }
        // Views not created yet; initView will load the data
        articleAdapter ?: return
        reloadData()
    }

    private fun reloadData() {
        // Page 1 with pageSize 3 limits each section to a short preview. The key is sent as both
        // keyWord and title so the one map can be reused for both endpoints.
        val requestData = mapOf(
            "pageSize" to "3",
            "pageNum" to "1",
            "keyWord" to searchKey,
            "title" to searchKey
        )
        HTTP.POSTJSON("healthArticle/queryByPage", requestData, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val model = PageListModel.parsePage(result, MomentItem::class.java)
                // An empty page clears any earlier results before showing the empty view, so stale
                // items from a previous key do not remain.
                if (model.items.isEmpty()) {
                    articleAdapter?.setNewInstance(null)
                    articleAdapter?.setEmptyView(R.layout.layout_empty_view_top)
                } else {
                    articleAdapter?.setNewInstance(model.items)
                }
            }

            // A failed request looks the same as a search with no matches.
            override fun onFailure(code: Int, errorMsg: String) {
                articleAdapter?.setNewInstance(null)
                articleAdapter?.setEmptyView(R.layout.layout_empty_view_top)
            }

        })
        // This request runs independently of the article request, so either list can fill or fail
        // without affecting the other.
        HTTP.POSTJSON("merchandise/searchMerchandise", requestData, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                val model = PageListModel.parsePage(result, ShopListItem::class.java)
                if (model.items.isEmpty()) {
                    shopAdapter.setNewInstance(null)
                    shopAdapter.setEmptyView(R.layout.layout_empty_view_center)
                } else {
                    shopAdapter.setNewInstance(model.items)
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {
                shopAdapter.setNewInstance(null)
                shopAdapter.setEmptyView(R.layout.layout_empty_view_center)
            }

        })

    }

    override fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.layout_title_article).setOnClickListener {
            onTabSwitch?.onSelect(1)
        }

        requireView().findViewById<LinearLayout>(R.id.layout_title_shop).setOnClickListener {
            onTabSwitch?.onSelect(2)
        }
    }

    /**
     * Assigned only in initView. The null check on articleAdapter in setSearchKey keeps reloadData
     * from reaching this field too early.
     */
    private lateinit var shopAdapter: HomeSearchShopAdapter
    private var articleAdapter: HomeArticleListAdapter? = null
}
