/*
 * Shows the assessment list under a row of classification tabs, with pull-to-refresh and paged
 * loading. The first load fetches the classification menu and builds one radio button per entry.
 * Later loads, from a refresh or a tab change, reset to page 1 and request the list filtered by
 * the selected classification. pageNum and currentCheckedIndex are shared between building a
 * request and handling its reply. A reply whose captured index or page no longer matches them is
 * dropped.
 */
package com.zalvivex.healthy.Assessment.fragment

import android.widget.RadioButton
import android.widget.RadioGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Assessment.AssessmentItem
import com.zalvivex.JSONModel.Assessment.MenuItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.databinding.FragmentHealthAssessmentBinding
import com.zalvivex.healthy.Assessment.adapter.AssessmentListAdapter
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HealthAssessmentFragment : NewBaseFragment() {
    /**
     * The binding is built from the current view on each access. It is null when there is no view,
     * so every ?. call does nothing in that case.
     */
    private val binding get() = view?.let { FragmentHealthAssessmentBinding.bind(it) }

    override fun getContentView() = R.layout.fragment_health_assessment

    private val adapter = AssessmentListAdapter()
    /**
     * This is the next page to request. It starts at 1 and goes up only after a reply is accepted.
     */
    private var pageNum = 1
    private var menusItems = listOf<MenuItem>()
    /**
     * -1 means no tab is selected. loadMoreData then sends no classification filter.
     */
    private var currentCheckedIndex: Int = -1

    override fun initView() {
        setupViews()
        loadData()
    }

    override fun initListener() {
        // checkedIndex is the button id, which is set to its menu index when the tabs are built,
        // so it indexes menusItems directly.
        binding?.segmented?.setOnCheckedChangeListener { group, checkedIndex ->
            currentCheckedIndex = checkedIndex
            loadData()
        }
    }

    private fun loadData() {
        // A non-empty menu means the tabs already exist, so only the list reloads, starting from
        // page 1.
        if (menusItems.isNotEmpty()) {
            pageNum = 1
            loadMoreData()
        } else {
            // Menu not loaded yet: fetch the classifications and build the segment buttons
            ProgressHUD.showWaiting(context)
            HTTP.GET("dictionary/getEnumsByCode", mapOf("type" to "evaluationClassification", "allFlag" to false), object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    ProgressHUD.dismiss()
                    menusItems = JSONObject.parseArray(result, MenuItem::class.java)
                    this@HealthAssessmentFragment.binding?.segmented?.removeAllViews()
                    menusItems.forEachIndexed { index, item ->
                        val btn = LayoutInflater.from(this@HealthAssessmentFragment.context).inflate(R.layout.item_radio_button, null) as RadioButton
                        btn.text = item.value
                        // Using the index as the view id ties each checked id to a position in
                        // menusItems.
                        btn.id = index
                        // The first tab is preselected and recorded as the current selection. This
                        // handler builds the tabs but does not request the list itself.
                        if (index == 0) {
                            btn.isChecked = true
                            currentCheckedIndex = 0
                        }
                        val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                        // A weight of 1 for each button splits the row's width equally between the
                        // tabs.
                        params.weight = 1F
                        binding?.segmented?.addView(btn, params)
                    }
                    binding?.segmented?.updateBackground()
                }

                // On failure the refresh animation is stopped. menusItems stays empty, so the next
                // loadData fetches the menu again.
                override fun onFailure(code: Int, errorMsg: String) {
                    ProgressHUD.showToast(this@HealthAssessmentFragment.context, errorMsg)
                    binding?.layoutRefresh?.finishRefresh()
                }
            })
        }
    }

    private fun loadMoreData() {
        // The selection and page are captured here so the reply can be checked against whatever is
        // current when it arrives.
        val checkedIndex = currentCheckedIndex
        val requestPage = pageNum

        val params = mutableMapOf<String, Any>("pageNum" to pageNum, "pageSize" to 10)
        // Out-of-range indexes add no filter. With three menu items (lastIndex 2), an index of -1
        // or 3 sends only pageNum and pageSize.
        if ((0..menusItems.lastIndex).contains(checkedIndex)) {
            val type = menusItems[checkedIndex]
            params["classification"] = type.key
        }
        HTTP.POSTJSON("evaluation/getList",
            params,
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    // A response for an older selection or page is ignored.
                    if (checkedIndex != currentCheckedIndex || requestPage != pageNum) return
                    val res = PageListModel.parsePage(result, AssessmentItem::class.java)
                    // Page 1 replaces the adapter's list, and any later page is appended to it.
                    if (pageNum == 1) {
                        adapter.setNewInstance(res.items)
                    } else {
                        adapter.addData(res.items)
                    }
                    // The page only advances on an accepted reply, so a failed load asks for the
                    // same page next time.
                    pageNum++
                    if (res.isLast()) {
                        binding?.layoutRefresh?.finishLoadMoreWithNoMoreData()
                        binding?.layoutRefresh?.finishRefreshWithNoMoreData()
                    } else {
                        binding?.layoutRefresh?.finishRefresh()
                        binding?.layoutRefresh?.finishLoadMore()
                    }
                }
                override fun onFailure(code: Int, errorMsg: String) {
                    binding?.layoutRefresh?.finishRefresh()
                    binding?.layoutRefresh?.finishLoadMore()
                }
            })
    }

    /**
     * 搭建和刷新小件
     */
    private fun setupViews() {
        // The !! throws if the view is missing, so this must run after the fragment's view has
        // been created.
        ImageLoader.setImage(binding!!.bltHeaderBg, AppTheme.image.health_header_bg())
        binding?.layoutRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })

        // The adapter is created once per fragment, and each page reply updates this same
        // instance.
        binding?.listContent?.adapter = adapter
        binding?.listContent?.layoutManager = LinearLayoutManager(activity)
        adapter.setEmptyView(R.layout.layout_empty_view_top)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(AppTheme.tintColor)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            init()
        }.init()
    }
}
