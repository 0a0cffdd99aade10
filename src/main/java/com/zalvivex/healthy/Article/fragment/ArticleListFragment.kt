/*
 * Hosts the article screen, which has a search bar with a message icon in the action bar, a tab
 * indicator and a ViewPager2 with one ArticleListContentFragment per category. initView wires the
 * indicator, turns off swiping and builds the action bar, then calls loadMenus. When the
 * categories arrive, the tabs are filled and one fragment is created for each category id, and
 * setupContentView attaches the pager adapter and the page callback. Tapping a tab moves the
 * pager, and a page change moves the indicator. The message item's unread status is registered in
 * setNavTitle, reloaded in onResume and unregistered in onDestroyView.
 */
package com.zalvivex.healthy.Article.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.healthy.Article.adapter.ArticleListNavAdapter
import com.zalvivex.healthy.Main.Activity.SearchActivity
import com.zalvivex.healthy.Main.View.SearchView
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.zalvivex.healthy.message.model.IMManager
import com.gyf.immersionbar.ImmersionBar

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_health_list.*

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ArticleListFragment : NewBaseFragment() {


    private lateinit var myCommonNavigatorAdapter: ArticleListNavAdapter
    /**
     * Index of the current tab. Both tab taps and page changes write it.
     */
    private var selectIndex = 0

    /**
     * Holds one content fragment per category, in the same order as the tab list, so a tab index
     * is also the pager position.
     */
    private var fragment: MutableList<ArticleListContentFragment> = ArrayList()


    override fun getContentView(): Int {
        return R.layout.fragment_health_list
    }



    override fun initView() {
        var navigator = CommonNavigator(activity)

        // Holds the indicator's selection. The tab listener calls handlePageSelected on it so the
        // indicator follows a tapped tab.
        val fragmentContainerHelper = FragmentContainerHelper()
        myCommonNavigatorAdapter = ArticleListNavAdapter()
        myCommonNavigatorAdapter.onItemSelectListener = (object : OnItemSelectListener<Int> {
            override fun onSelect(index: Int) {
                selectIndex = index
                fragmentContainerHelper.handlePageSelected(index)
                fragment_page.currentItem = index
            }

        })
        // Starts empty, and loadMenus appends the categories once they arrive.
        myCommonNavigatorAdapter.datalist = arrayListOf<MenuItem>()
        navigator.adapter=myCommonNavigatorAdapter
        magic_indicator.navigator = navigator
        fragmentContainerHelper.attachMagicIndicator(magic_indicator)

        // Swiping stays off until setupContentView turns it on after the fragments exist.
        fragment_page.isUserInputEnabled = false

        setNavTitle()

        loadMenus()
    }

    private fun loadMenus() {
        HTTP.GET("label/findByLabelType", mapOf("typeCode" to "AppArticleNavigation"), object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                // Each MenuItem becomes one tab and one fragment, so three categories give three
                // tabs and pager pages 0 to 2.
                val list = JSONObject.parseArray(result, MenuItem::class.java)
                myCommonNavigatorAdapter.datalist.addAll(list)
                myCommonNavigatorAdapter.notifyDataSetChanged()

                // Cleared first so that the fragment list holds only the categories from this
                // response.
                fragment.clear()
                fragment.addAll(list.map {
                    var sf = ArticleListContentFragment()
                    sf.setType(it.id)
                    sf
                })
                setupContentView()
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                ProgressHUD.showToast(context, errorMsg)

            }

        })
    }

    private fun setupContentView() {

        // The ?. calls skip these steps when the pager view is null.
        fragment_page?.isUserInputEnabled = true
        fragment_page?.adapter = activity?.let {
            MyFragmentPagerAdapter(it, fragment)
        }
        fragment.firstOrNull()?.setType(myCommonNavigatorAdapter.datalist[0].id)
        fragment_page?.registerOnPageChangeCallback(onPageChangeCallback)


    }

    /**
     * Keeps the indicator and selectIndex in step when the pager changes page, which mirrors what
     * the tab listener does for taps.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magic_indicator.onPageSelected(position)
            selectIndex = position
        }
    }

    private fun setNavTitle() {

        val view = SearchView(requireActivity())

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Navigation
                        .Request(context, SearchActivity::class.java)
                        .putSerializable("SearchTypeKey", "article" as Serializable)
                        .push()
            }
        })

        // The search view fills the width but stops 34dp short of the right edge of the bar.
        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, ScaleUtils.dp2px(context, 34).toInt(), 0)
        view.layoutParams = lp

        fx_action_bar?.setTitleView(view)
        // The item is registered with IMManager for unread status. onResume and onDestroyView
        // later reach it through the bar's rightBarItem.
        val messageItem = ActionBarItem(R.mipmap.nav_message, null)
        fx_action_bar?.setRightBarItems(listOf(messageItem).toTypedArray())
        IMManager.shared.registerUnreadStatus(messageItem)
    }





    override fun initListener() {
        super.initListener()
    }

    /**
     * Reloads the unread status each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        IMManager.shared.reloadUnreadStatus(fx_action_bar?.rightBarItem)
    }

    override fun onDestroyView() {
        // The bar is still there before the view goes, so its item is unregistered here.
        IMManager.shared.unregisterUnreadStatus(fx_action_bar?.rightBarItem)
        super.onDestroyView()
    }


    override fun initImmersionBar() {

        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            statusBarDarkFont(true)
            init()
        }.init()
    }

}
