/*
 * Shows a screen with three tabs: a MagicIndicator tab strip drives a ViewPager2 that holds three
 * fragments. initView calls setupTab first. setupTab builds the CommonNavigator and its
 * HealthNavAdapter, whose select callback moves the pager to the tapped index. initView then
 * builds the fragment list and the pager adapter. Tab label i and fragment i share an index, so
 * the two lists must keep the same order and length.
 */
package com.zalvivex.healthy.Main.Fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MenuItem
import com.zalvivex.R
import com.zalvivex.healthy.Article.fragment.ArticleListFragment
import com.zalvivex.healthy.Main.adapter.HealthNavAdapter
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.zalvivex.healthy.health.fragment.HealthGrowthFragment
import com.zalvivex.healthy.health.fragment.NutritionRecordFragment
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HealthyFragment : NewBaseFragment() {
    /**
     * Set in setupTab, which initView calls before anything else uses it.
     */
    private lateinit var myCommonNavigatorAdapter: HealthNavAdapter
    private lateinit var fragment: List<Fragment>

    /**
     * White status bar with dark icons, so the icons stay visible. fitsSystemWindows keeps the
     * content out from under the status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            init()
        }.init()
    }
    override fun getContentView(): Int {
       return R.layout.fragment_healthy
    }

    override fun initView() {
        setupTab()
        // The order must match the tab labels in setupTab: tab 0 shows the first fragment, and so
        // on.
        fragment = listOf(HealthGrowthFragment(), NutritionRecordFragment(), ArticleListFragment())
        // Swiping is turned off, so only tab taps change the page. The adapter stays null if the
        // fragment has no activity yet.
        requireView().findViewById<ViewPager2>(R.id.fragment_page).apply {
            isUserInputEnabled = false
        }.adapter = activity?.let { MyFragmentPagerAdapter(it, fragment) }
    }

    private fun setupTab() {
        val commonNavigator = CommonNavigator(activity)
        val fragmentContainerHelper = FragmentContainerHelper()
        myCommonNavigatorAdapter = HealthNavAdapter()
        myCommonNavigatorAdapter.onItemSelectListener = object : OnItemSelectListener<Int>{
            // The argument is the index of the tapped tab, used directly as the pager position.
            override fun onSelect(integer: Int?) {
                requireView().findViewById<ViewPager2>(R.id.fragment_page).apply {
                    currentItem = integer!!
                }
            }
        }

        // Each label is wrapped in a MenuItem with only its name set. Three labels match the three
        // fragments built in initView.
        myCommonNavigatorAdapter.datalist = mutableListOf("健康成长", "营养记录", "养生圈").map { MenuItem().apply { name = it } }
        commonNavigator.adapter = myCommonNavigatorAdapter
        requireView().findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(requireView().findViewById<MagicIndicator>(R.id.magic_indicator))
    }

}
