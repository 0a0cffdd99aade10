/*
 * Lets the user pick one shop item from a list filtered by label and loaded page by page, then
 * hands that item back to the caller. Creation reads which item endpoint to use, sets up the label
 * menu and item list, then fetches the labels. The first label's items load automatically, and
 * load-more is attached only when at least one label exists. Picking a label clears the selection,
 * page number and list, and bumps a generation counter so replies for an earlier label are
 * dropped. Confirming returns the chosen item under "item" with RESULT_OK and closes the screen.
 */
package com.zalvivex.healthy.Article.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.ArticleShopAddAdapter
import com.zalvivex.healthy.Article.adapter.HealthLeftMenuAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class ShopListActivity: BaseActivity() {

    private lateinit var articleShopAddAdapter: ArticleShopAddAdapter
    internal lateinit var leftMenuAdapter: HealthLeftMenuAdapter
    /**
     * The item currently picked in the list; it is cleared on every label switch and is what the
     * confirm button sends back.
     */
    private var shopListItem: ShopListItem? = null
    /**
     * Chooses between the two item endpoints; it stays true when the launching intent carries no
     * ShowBuyKey.
     */
    private var isShowBuy = true
    private lateinit var menuItem: MenuItem
    /**
     * Next page to request; it starts at 1, is reset per label and only grows after a successful
     * reply.
     */
    private var pageNum = 1
    /**
     * Each request captures this value and its reply is ignored if the value has changed. Example:
     * label A's request goes out at 1, the user picks B so it becomes 2, and A's late reply sees 1
     * != 2 and returns.
     */
    private var loadGeneration = 0

    companion object {
        const val ShowBuyKey = "ShowBuyKey"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_add_shop)

        isShowBuy = Navigation.Result(intent).getObject(ShowBuyKey, true) as Boolean

        initViews()
        initListeners()
    }

    override fun initListeners() {
        findViewById<UILabel>(R.id.add_btn_ok).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent()
                // The picked item travels back as the "item" extra of the result intent.
                intent.putExtra("item", shopListItem)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    override fun initViews() {
        setTitle("可用商品库")

        findViewById<RecyclerView>(R.id.food_type_list).layoutManager = LinearLayoutManager(this)
        leftMenuAdapter = HealthLeftMenuAdapter(R.layout.item_left_menu_view)
        leftMenuAdapter.onItemSelectListener = (object : OnItemSelectListener<MenuItem> {
            // Picking a label reloads the item list from page one; a null pick is ignored.
            override fun onSelect(item: MenuItem?) {
                item?.let {
                    reloadShopData(it)
                }
            }
        })
        findViewById<RecyclerView>(R.id.food_type_list).adapter = leftMenuAdapter

        findViewById<RecyclerView>(R.id.actviity_food_list).layoutManager = LinearLayoutManager(this)
        articleShopAddAdapter = ArticleShopAddAdapter(R.layout.item_article_shop_add)
        articleShopAddAdapter.onItemSelectListener = (object : OnItemSelectListener<ShopListItem>{
            override fun onSelect(item: ShopListItem?) {
                shopListItem = item;
                // Confirm is enabled only while an item is picked.
                findViewById<UILabel>(R.id.add_btn_ok).isEnabled = item !== null
            }
        })
        findViewById<RecyclerView>(R.id.actviity_food_list).adapter = articleShopAddAdapter
        ((findViewById<RecyclerView>(R.id.actviity_food_list).itemAnimator) as SimpleItemAnimator).supportsChangeAnimations = false;

        // Labels are requested only after both adapters exist, because the success path fills
        // both.
        loadLeftMenuData()
    }

    private fun loadLeftMenuData() {
        HTTP.POSTJSON("merchandise/getLabels", null, object : HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                val arr = JSONObject.parseArray(result, MenuItem::class.java)
                leftMenuAdapter.setNewInstance(arr)
                // With no labels, no items load and load-more is never attached.
                if (arr.isNotEmpty()) {
                    reloadShopData(arr[0])
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnLoadMoreListener(object : OnLoadMoreListener{
                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            loadMoreShopData()
                        }
                    })
                }
            }
            override fun onFailure(code: Int, errorMsg: String) {
                ProgressHUD.showToast(this@ShopListActivity, errorMsg)
            }
        })

    }

    internal fun reloadShopData(item: MenuItem) {
        // The old choice and rows are cleared before the new request, so nothing from the previous
        // label can be confirmed.
        shopListItem = null
        findViewById<UILabel>(R.id.add_btn_ok).isEnabled = false
        articleShopAddAdapter.setNewInstance(null)
        // Another label's last page must not close this one's load-more.
        findViewById<SmartRefreshLayout>(R.id.layout_refresh).setNoMoreData(false)
        menuItem = item
        pageNum = 1
        // Bumped before the request goes out, so that request captures the new value.
        loadGeneration++
        loadMoreShopData()
    }

    /**
     * Needs menuItem to have been set by reloadShopData; load-more is attached only after that
     * first call.
     */
    internal fun loadMoreShopData() {
        val map = mapOf(
            "labelId" to menuItem.id,
            "pageSize" to "10",
            "pageNum" to pageNum.toString())
        val generation = loadGeneration
        ProgressHUD.showWaiting(this)
        HTTP.POSTJSON(
            if (this.isShowBuy) "merchandise/showByLabelOfBuy"
            else "merchandise/showByLabel",
            map,
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    // Replies from a superseded label stop here, before touching the list or
                    // pageNum.
                    if (generation != loadGeneration) return
                    ProgressHUD.dismiss()

                    val pageList = PageListModel.parsePage(result, ShopListItem::class.java)
                    val isLast = pageList.isLast()
                    if (isLast) {
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                    }

                    // Page one replaces the list and any other page appends. Example: page 1
                    // brings 10 items and pageNum becomes 2, so the next load-more appends page 2.
                    if (pageNum == 1) {
                        //第一页刷新
                        articleShopAddAdapter.setNewInstance(pageList.items)
                        if (pageList.items.isEmpty()) {
                            // The empty view is set only when the first page has no items.
                            articleShopAddAdapter.setEmptyView(R.layout.layout_empty_view_top)
                        }
                    } else {
                        //加载下一页
                        articleShopAddAdapter.addData(pageList.items)
                    }
                    pageNum++
                }

                override fun onFailure(code: Int, errorMsg: String) {
                    if (generation != loadGeneration) return
                    // pageNum is left unchanged, so the next load-more asks for the same page
                    // again.
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)
                    ProgressHUD.showToast(this@ShopListActivity, errorMsg)
                }
            }
        )
    }
}
