/*
 * Shows a header with a title, a themed logo and a horizontal tab strip of article categories
 * loaded from the server. setupView builds the strip once with an empty list, and reloadData has
 * to be called to fetch the categories. After a successful load, or a tap, the indicator
 * highlight, selectIndex and onItemSelectListener are all updated, so selectItemId reports the tab
 * the listener last heard about.
 */
package com.zalvivex.healthy.Home.View

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Article.adapter.ArticleListNavAdapter

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HeaderArticleView : LinearLayout {
    /**
     * Position of the current tab in navAdapter.datalist; it is reset to 0 on every successful
     * load.
     */
    private var selectIndex = 0
    /**
     * Drives the indicator's highlighted tab; handlePageSelected has to be called for each
     * selection, or the highlight stays on the old tab.
     */
    private val fragmentContainerHelper = FragmentContainerHelper()
    /**
     * Gets the selected tab index both on user taps and on the automatic selection of tab 0 after
     * a load.
     */
    var onItemSelectListener: OnItemSelectListener<Int>? = null
    private lateinit var navAdapter: ArticleListNavAdapter

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setupView()
    }

    /**
     * Expects the loaded list to contain selectIndex, so this should only be called after a load
     * that returned at least one category.
     */
    fun selectItemId(): String {
        val item: MenuItem = navAdapter.datalist[selectIndex]
        return item.id
    }

    private fun setupView() {
        LayoutInflater.from(context).inflate(R.layout.head_title, this)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        Font.setMedium(tvTitle)
        ImageLoader.setImage(findViewById<ImageView>(R.id.img_article_logo), AppTheme.image.home_article_logo())
        val commonNavigator = CommonNavigator(context)
        navAdapter = ArticleListNavAdapter()
        navAdapter.onItemSelectListener = object : OnItemSelectListener<Int> {
            override fun onSelect(integer: Int) {
                fragmentContainerHelper.handlePageSelected(integer)
                selectIndex = integer
                onItemSelectListener?.onSelect(integer)
            }

        }
        val indicator = findViewById<MagicIndicator>(R.id.indicator)
        // Starts empty so the navigator has a list to render before loadMenus replaces it.
        navAdapter.datalist = mutableListOf()
        commonNavigator.adapter = navAdapter
        indicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(indicator)
    }

    fun reloadData() {
        loadMenus()
    }

    private fun loadMenus() {
        val params = mapOf<String, String>(
            "typeCode" to "AppHomeArticleNavigation"
        )
        // Asks for the labels of type AppHomeArticleNavigation; onFailure does nothing, so the
        // tabs already shown stay in place.
        HTTP.GET("label/findByLabelType", params, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                val list = JSONObject.parseArray(result, MenuItem::class.java)
                navAdapter.datalist = list
                navAdapter.notifyDataSetChanged()
                // Reset because the new list may be shorter than the old one: an old selectIndex
                // of 5 with 3 new items would be out of range in selectItemId.
                selectIndex = 0
                // Selects only when there is something to select, so listeners are never told
                // about index 0 of an empty list.
                if (list.isNotEmpty()) {
                    fragmentContainerHelper.handlePageSelected(0)
                    onItemSelectListener?.onSelect(0)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }
        })
    }
}
