/*
 * Shows the page that follows a posted review: a back button that closes it and a two-column grid
 * of recommended products loaded once at creation. loadData requests the recommendation list and
 * fills the adapter, or shows the empty view when the list is empty or the request fails.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.ShopListAdapter

import kotlinx.android.synthetic.main.activity_shop_review_success.*

class ShopReviewPostSuccessActivity : BaseActivity() {

    private lateinit var shopListAdapter: ShopListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("评价成功")
        setContentView(R.layout.activity_shop_review_success)

        list_view.layoutManager = GridLayoutManager(this, 2)
        // Each product is drawn with the cell_commodity_item layout in the two-column grid set
        // just above.
        shopListAdapter = ShopListAdapter(R.layout.cell_commodity_item)
        list_view.adapter = shopListAdapter

        btn_back.setOnClickListener {
            finish()
        }
        loadData()
    }

    private fun loadData() {
        // Only the first page is requested, with at most 50 items, and no further pages are ever
        // loaded.
        val params = mapOf("pageNum" to 1, "pageSize" to 50)
        HTTP.POSTJSON("merchandise/showRecommendList", params, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                val items = PageListModel.parsePage(result, ShopListItem::class.java).items
                if (items.isEmpty()) {
                    shopListAdapter.setEmptyView(R.layout.layout_empty_view_top)
                } else {
                    shopListAdapter.setNewInstance(items)
                }
            }

            // A failed request shows the same empty view as an empty result, with no error
            // message.
            override fun onFailure(code: Int, errorMsg: String?) {
                shopListAdapter.setEmptyView(R.layout.layout_empty_view_top)
            }
        })
    }

}
