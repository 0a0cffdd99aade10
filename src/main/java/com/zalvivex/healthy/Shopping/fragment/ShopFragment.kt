/*
 * Builds the shop page from a magic-indicator tab bar above a ViewPager2, both filled once the
 * merchandise/getLabels request returns. Each label becomes a tab in ShopListNavigatorAdapter and
 * a ShopListFragment with that label's id, at the same index in both. A tab tap sets the pager's
 * page, and a page change moves the indicator. The scroll-to-top button acts on the page currently
 * shown, and the title bar holds a search view that opens SearchActivity.
 */
package com.zalvivex.healthy.Shopping.fragment

import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.R
import com.zalvivex.databinding.FragmentShopBinding
import com.zalvivex.healthy.Main.Activity.SearchActivity
import com.zalvivex.healthy.Main.View.SearchView
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.zalvivex.healthy.Shopping.adapter.ShopListNavigatorAdapter
import com.gyf.immersionbar.ImmersionBar

import java.io.Serializable

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 商城: one tab per goods label, each page a ShopListFragment; the search bar opens the goods search.
 */
class ShopFragment : NewBaseFragment() {

    /**
     * Both are set in initView; the load callback relies on that, since reading a lateinit before
     * it is set throws.
     */
    private lateinit var binding: FragmentShopBinding
    private lateinit var navigatorAdapter: ShopListNavigatorAdapter

    /**
     * Index i holds the page for tab i, in label order.
     */
    private val fragments: MutableList<ShopListFragment> = ArrayList()

    override fun getContentView(): Int {
        return R.layout.fragment_shop
    }

    override fun initView() {
        binding = FragmentShopBinding.bind(requireView())

        val navigator = CommonNavigator(activity)
        val fragmentContainerHelper = FragmentContainerHelper()
        navigatorAdapter = ShopListNavigatorAdapter()
        // Starts empty, so the indicator shows no tabs until the labels arrive.
        navigatorAdapter.datalist = ArrayList()
        navigatorAdapter.magicIndicator = binding.magicIndicator
        navigatorAdapter.fragmentContainerHelper = fragmentContainerHelper
        // Tab to page; page to tab goes through onPageChangeCallback.
        navigatorAdapter.onItemSelectListener = object : OnItemSelectListener<Int> {
            override fun onSelect(index: Int) {
                binding.fragmentPage.currentItem = index
            }
        }
        navigator.adapter = navigatorAdapter
        binding.magicIndicator.navigator = navigator
        fragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)

        binding.btnScrollTop.setOnClickListener {
            // Before the labels load the list is empty and getOrNull makes the tap do nothing.
            fragments.getOrNull(binding.fragmentPage.currentItem)?.scrollToTop()
        }

        setNavTitle()
        loadMenus()
    }

    private fun loadMenus() {
        HTTP.POSTJSON("merchandise/getLabels", null, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                val list = JSONObject.parseArray(result, MenuItem::class.java)
                navigatorAdapter.datalist = list
                navigatorAdapter.notifyDataSetChanged()

                // Cleared and refilled so a later load does not keep pages of old labels.
                fragments.clear()
                fragments.addAll(list.map {
                    val sf = ShopListFragment()
                    sf.setLabelId(it.id)
                    sf
                })
                // When the fragment has no activity, the pager gets a null adapter and shows no
                // pages.
                binding.fragmentPage.adapter = activity?.let {
                    MyFragmentPagerAdapter(it, fragments)
                }
                binding.fragmentPage.registerOnPageChangeCallback(onPageChangeCallback)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                // On failure the tabs and pages stay empty and only a toast is shown.
                ProgressHUD.showToast(context, errorMsg)
            }
        })
    }

    /**
     * Initialised when the fragment is built, so it exists by the time the load callback registers
     * it.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.magicIndicator.onPageSelected(position)
        }
    }

    private fun setNavTitle() {
        val view = SearchView(requireContext())
        view.setOnClickListener {
            // The search opens with "shopping" put under SearchActivity.SearchType.
            Navigation
                .Request(context, SearchActivity::class.java)
                .putSerializable(SearchActivity.SearchType, "shopping" as Serializable)
                .push()
        }

        val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The search view ends 34dp short of the title area's end.
        lp.setMargins(0, 0, ScaleUtils.dp2px(context, 34).toInt(), 0)
        view.layoutParams = lp

        binding.fxActionBar.setTitleView(view)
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
