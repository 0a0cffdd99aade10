/*
 * Shows one of four child fragments in a ViewPager2 that ignores swipes, so pages change only from
 * code. Three clickable tab layouts each pass their index to onPageChange, which moves the pager
 * and restyles the matching text and image pair. initView builds the pages and tab lists before it
 * wires the listeners, because the click handlers read those lists. setupTab also builds a
 * navigator adapter with three titles, whose selection callback moves the pager directly and does
 * not restyle the tabs.
 */
package com.zalvivex.healthy.Main.Fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.R
import com.zalvivex.healthy.Activity.fragment.ChaoShengFragment
import com.zalvivex.healthy.Activity.fragment.ChaoZhiFragment
import com.zalvivex.healthy.Activity.fragment.ChaozhuanFragment
import com.zalvivex.healthy.Activity.fragment.ShengZhuanFragment
import com.zalvivex.healthy.Main.adapter.ActivityNavAdapter
import com.zalvivex.healthy.Shopping.adapter.MyFragmentPagerAdapter
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.fragment_economize.*

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class EconomizeFragment : NewBaseFragment() {
    /**
     * Pages in pager order; a page's index here is the value that reaches setCurrentItem.
     */
    private lateinit var fragment: List<Fragment>
    /**
     * Parallel to tabImageList: onPageChange uses each text's index to pick the image, so both
     * lists must keep the same order and length.
     */
    private lateinit var tabTextList: List<TextView>
    private lateinit var tabImageList: List<ImageView>
    private lateinit var myCommonNavigatorAdapter: ActivityNavAdapter


    override fun getContentView(): Int {
        return R.layout.fragment_economize
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorPrimary)
            fitsSystemWindows(true)
            init()
        }.init()
    }

    override fun initView() {
        fragment= listOf(ChaoShengFragment(),ChaoZhiFragment(),ChaozhuanFragment(),ShengZhuanFragment())
        tabTextList= listOf(chaosheng_text,chaozhi_text,chaozhuan_text)
        tabImageList= listOf(chaosheng_img,chaozhi_img,chaozhuan_img)
        // With swiping off, the page changes only through the tab clicks or the navigator
        // callback.
        fragment_page.isUserInputEnabled = false
        // If the fragment has no activity at this point, the pager gets a null adapter and shows
        // no pages.
        fragment_page.adapter = activity?.let { MyFragmentPagerAdapter(it, fragment) }
        initLister()
        setupTab()
    }

    private fun initLister() {
       // Each layout's index matches its position in tabTextList and tabImageList.
       chaosheng_layout.setOnClickListener {
           onPageChange(0)
       }
        chaozhi_layout.setOnClickListener {
            onPageChange(1)
        }
        chaozhuan_layout.setOnClickListener {
            onPageChange(2)
        }
    }

    private fun setupTab() {
        val commonNavigator = CommonNavigator(activity)
        val helper = FragmentContainerHelper()
        myCommonNavigatorAdapter = ActivityNavAdapter()
        myCommonNavigatorAdapter.onItemSelectListener = object:OnItemSelectListener<Int>{
            override fun onSelect(t: Int?) {
                // The navigator reports the selected title's position, which is used directly as
                // the page index.
                fragment_page.setCurrentItem(t!!)
            }
        }
        myCommonNavigatorAdapter.fragmentContainerHelper = helper
        myCommonNavigatorAdapter.datalist = mutableListOf("超省","超值","超赚")
        commonNavigator.adapter = myCommonNavigatorAdapter
    }

    // Shows the page and enlarges/marks the matching tab, resetting the others.
    private fun onPageChange(i: Int) {
        fragment_page.setCurrentItem(i)
        // For example, i = 1 gives chaozhi_text size 20 and a visible image, while the other two
        // texts drop to 16 and their images become invisible but keep their space.
        for (tab in tabTextList.withIndex()){
            if(tab.index==i){
                tab.value.textSize = 20f
                tabImageList[tab.index].visibility = View.VISIBLE
            }else{
                tab.value.textSize = 16f
                tabImageList[tab.index].visibility = View.INVISIBLE
            }
        }
    }

}
