/*
 * Lets the user pick one shop item from a label-filtered, paged list and returns it to the caller.
 * Labels load first into the left menu. The first label, and any later pick in that menu, goes
 * through reloadShopData, which clears the current choice and list, resets paging and bumps
 * loadGeneration before fetching page one. loadMoreShopData requests the page named by pageNum and
 * advances it on success, and the refresh layout's load-more hook calls it again for later pages.
 * Responses tagged with an older generation are dropped, so a slow reply for a previous label
 * cannot land in the new list.
 */
package com.zalvivex.healthy.Article.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.ArticleShopAddAdapter
import com.zalvivex.healthy.Article.adapter.HealthLeftMenuAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

import java.io.Serializable

class ArticleAddShopActivity : BaseActivity() {
    /**
     * The item currently chosen in the right-hand list; null when nothing is chosen, and reset on
     * every label change.
     */
    private var shopListItem: ShopListItem? = null
    /**
     * Label whose items are loaded; only reloadShopData sets it, so loadMoreShopData must not run
     * before a label has been chosen.
     */
    private lateinit var menuItem: MenuItem
    /**
     * Next page to request, starting at 1; page 1 replaces the list, later pages are appended.
     */
    private var pageNum = 1
    /**
     * Each request captures this counter; a response whose captured value differs from the current
     * one belongs to a superseded label and is ignored.
     */
    private var loadGeneration = 0
    internal lateinit var leftMenuAdapter: HealthLeftMenuAdapter
    private lateinit var articleShopAddAdapter: ArticleShopAddAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_article_add_shop)

        initViews()
        initListeners()
    }

    override fun initViews() {
        title = "可用商品库"

        findViewById<RecyclerView>(R.id.food_type_list).apply {
            layoutManager = LinearLayoutManager(this@ArticleAddShopActivity)

            leftMenuAdapter = HealthLeftMenuAdapter(R.layout.item_left_menu_view)
            // Choosing a label restarts the item list for that label; a null selection leaves the
            // current list in place.
            leftMenuAdapter.onItemSelectListener = (object : OnItemSelectListener<MenuItem> {
                override fun onSelect(item: MenuItem?) {
                    if (item != null){
                        reloadShopData(item)
                    }
                }
            })
        }
        findViewById<RecyclerView>(R.id.food_type_list).adapter = leftMenuAdapter

        findViewById<RecyclerView>(R.id.actviity_food_list).apply {
            layoutManager = LinearLayoutManager(this@ArticleAddShopActivity)

            articleShopAddAdapter = ArticleShopAddAdapter(R.layout.item_article_shop_add)
            // Tracks the single chosen item and ties the confirm button's enabled state to whether
            // one exists.
            articleShopAddAdapter.onItemSelectListener = (object : OnItemSelectListener<ShopListItem> {
                override fun onSelect(item: ShopListItem?) {
                    shopListItem = item

                    this@ArticleAddShopActivity.findViewById<TextView>(R.id.add_btn_ok).isEnabled = item != null
                }
            })
        }
        findViewById<RecyclerView>(R.id.actviity_food_list).adapter = articleShopAddAdapter
        (findViewById<RecyclerView>(R.id.actviity_food_list).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        loadLeftMenuData()
    }

    override fun initListeners() {
        super.initListeners()

        findViewById<TextView>(R.id.add_btn_ok).apply {
            setOnClickListener {
                val intent = Intent()
                // The button is enabled only while an item is chosen, so the "item" extra carries
                // that choice back to the caller.
                intent.putExtra("item", shopListItem as Serializable?)
                setResult(Activity.RESULT_OK, intent)

                finish()
            }
        }
    }

    private fun loadLeftMenuData() {
        HTTP.POSTJSON("merchandise/getLabels", null, object : HTTP.CallBack {
            override fun onSuccess(result: String?, rawData: String?) {
                val items = JSONObject.parseArray(result, MenuItem::class.java)

                leftMenuAdapter.setNewInstance(items)

                // The load-more hook is registered only when labels exist, because
                // loadMoreShopData reads menuItem, which is set only once a label has been chosen.
                if (items.isNotEmpty()) {
                    reloadShopData(items[0])

                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
                        override fun onLoadMore(it: RefreshLayout) {
                            loadMoreShopData()
                        }
                    })
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                ProgressHUD.showToast(this@ArticleAddShopActivity, msg)
            }
        })
    }

    internal fun reloadShopData(menuItem: MenuItem) {
        // Clearing the choice and disabling confirm stops an item from the previous label from
        // being returned.
        shopListItem = null

        findViewById<TextView>(R.id.add_btn_ok).isEnabled = false

        articleShopAddAdapter.setNewInstance(null)

        this.menuItem = menuItem

        pageNum = 1
        // Bumping the generation invalidates any request still in flight. For example, a label A
        // request made at generation 3 that finishes after switching to B (generation 4) is
        // dropped.
        loadGeneration++

        loadMoreShopData()
    }

    internal fun loadMoreShopData() {
        val params = mapOf(
            "labelId" to menuItem.id,
            "pageSize" to "10",
            "pageNum" to pageNum.toString()
        )
        // Captured at request time so both callbacks can tell whether the label changed meanwhile.
        val generation = loadGeneration

        ProgressHUD.showWaiting(this)

        HTTP.POSTJSON("merchandise/showByLabelOfBuy", params, object : HTTP.CallBack {
            override fun onSuccess(result: String?, rawData: String?) {
                if (generation != loadGeneration) return
                ProgressHUD.dismiss()


                val page = PageListModel.parsePage(result, ShopListItem::class.java)

                // isLast tells the refresh layout whether further pulls should fetch more.
                if (page.isLast) {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMoreWithNoMoreData()

                } else {
                    findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore()
                }

                if (pageNum == 1) {
                    articleShopAddAdapter.setNewInstance(page.items)

                    if (page.items.isEmpty()) {
                        articleShopAddAdapter.setEmptyView(R.layout.layout_empty_view_top)
                    }

                } else {
                    articleShopAddAdapter.addData(page.items)
                }

                // Advanced only after a successful page, so a failed page is requested again with
                // the same number on the next pull.
                pageNum++
            }

            override fun onFailure(code: Int, msg: String?) {
                if (generation != loadGeneration) return
                // Marks the load-more as failed so the user can pull again; pageNum stays
                // unchanged.
                findViewById<SmartRefreshLayout>(R.id.layout_refresh).finishLoadMore(false)

                ProgressHUD.showToast(this@ArticleAddShopActivity, msg)
            }
        })
    }
}
