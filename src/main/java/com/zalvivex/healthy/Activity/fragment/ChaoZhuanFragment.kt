/*
 * Shows a paged product list from "SuperEarn" activities that the user can sort by three headers,
 * each of which switches between two sort values when tapped. A tap goes through setSortType,
 * which updates sortType and the header styling and calls reloadData. reloadData clears the list
 * and requests page 1, and load-more then requests the following pages with the same sortType.
 * There is no initData load: the setSortType(1) call in initView starts the first request. Replies
 * carry the page and sort they were sent with and are ignored once either has changed; otherwise
 * their activities are flattened into products tagged with their activity's id.
 */
package com.zalvivex.healthy.Activity.fragment

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Activity.ActivityItem
import com.zalvivex.JSONModel.Activity.ActivityMerchandiseOutput
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.Activity.present.adapter.ChaoZhuanAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 超赚
 *
 */
class ChaozhuanFragment: NewBaseFragment() {

    private lateinit var chaoZhuanadapter:ChaoZhuanAdapter
    /**
     * Is 0 only until initView's first setSortType call. After that it is 1 to 6 and is sent as
     * the request's sort value.
     */
    private var sortType = 0
    private var pageNum = 1
    /**
     * Sort header labels, in the same order as actions 1 to 3.
     */
    private lateinit var sorotTexts:List<TextView>
    private lateinit var sortImages:List<ImageView>



    override fun getContentView(): Int {
        return R.layout.fragment_chaozhuan
    }

    override fun initImmersionBar() {

    }

    override fun initView() {
        // The order matters because setSortTextColor highlights the label at position action-1.
        sorotTexts = listOf(view!!.findViewById<UILabel>(R.id.yongjin_price),view!!.findViewById<UILabel>(R.id.shangpin_price),view!!.findViewById<UILabel>(R.id.shangpin_share))
        sortImages = listOf()
        view!!.findViewById<RecyclerView>(R.id.fragment_chaozhuan_list).layoutManager = LinearLayoutManager(activity)
        chaoZhuanadapter = ChaoZhuanAdapter(R.layout.item_chaozhuan_list)
        view!!.findViewById<RecyclerView>(R.id.fragment_chaozhuan_list).adapter = chaoZhuanadapter
        initLister()
        // This must come after the adapter and listener setup, because it calls reloadData, which
        // uses the adapter. Starting from sortType 0, it picks sortType 1.
        setSortType(1)
    }
    private fun reloadData() {
        pageNum = 1
        // Clearing here removes the previous sort's rows at once, instead of waiting for the
        // response.
        chaoZhuanadapter.setNewInstance( ArrayList() )
        loadMoreData()
    }
    private fun loadMoreData() {
        var params = mapOf<String, String>(
            "code" to "SuperEarn",
            "pageSize" to "10",
            "pageNum" to pageNum.toString() ,
            "sort" to   sortType.toString()
        )
        Print.print(params)
        // These snapshots are used by the check in onSuccess, because reloadData and setSortType
        // can change both values before the reply arrives. Example: a page-3 load-more is still
        // running when the user picks another sort. pageNum is then back to 1, so that reply is
        // ignored.
        val requestPage = pageNum
        val requestSort = sortType

        HTTP.GET("activity/findActivity", params, object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                // The view is captured once and reused below. A reply after the view is destroyed
                // is dropped.
                val root = view ?: return
                // A response for a page or sort that is no longer current is dropped.
                if(requestPage != pageNum || requestSort != sortType) return
                JSONObject.parseObject(result)
                val page: PageListModel<ActivityItem> = PageListModel.parsePage(result, ActivityItem::class.java)
                val list1=ArrayList<ActivityMerchandiseOutput>()
                for(i in page.items){
                    if(i.list != null&& i.list.size>0){
                        list1.addAll(i.list)
                    }
                }
                // first always finds a match because each product was taken from one of these
                // lists. The === identity check ties the product to the exact activity it came
                // from, even if an equal product appears under another activity.
                for(j in list1){
                    // Every product gets the activityId of the activity it came from.
                    j.activityId=page.items.first { it.list?.any { m -> m === j } == true }.activityId
                }
                // After the staleness check, pageNum equals requestPage here.
                if(pageNum == 1) {
                    root.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).finishRefresh()
                    chaoZhuanadapter.setNewInstance(list1)
                }
                else chaoZhuanadapter.addData(list1)
                if(list1.size > 0){
                    // The count is activities, matching pageSize. Fewer than 10 activities marks
                    // the end.
                    if(page.items.size < 10) root.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).finishLoadMoreWithNoMoreData()
                    else root.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).finishLoadMore()
                }else{
                    if(page.items.size < 10) root.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).finishLoadMoreWithNoMoreData()
                    else root.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).finishLoadMore()
                    // The empty view is only set when the first page has no products.
                    if(pageNum == 1){
                        chaoZhuanadapter.setEmptyView(R.layout.layout_empty_view_center)
                    }
                }
                // next load more requests the following page
                pageNum++

            }
            override fun onFailure(code: Int, errorMsg: String?) {
               // Both indicators are finished as failed, and pageNum is not advanced, so the next
               // load-more retries the same page.
               val root = view ?: return
               root.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).finishRefresh(false)
                root.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).finishLoadMore(false)
            }

        })
    }

    /**
     * Refresh and load-more use separate listeners. Each header layout maps to a sort action in
     * the same order as sorotTexts.
     */
    private fun initLister() {
        view!!.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                reloadData()
            }
        })
        view!!.findViewById<SmartRefreshLayout >(R.id.fragment_chaozhuan_refresh).setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                loadMoreData()
            }

        })
        view!!.findViewById<RelativeLayout>(R.id.yongjin_price_layout).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                setSortType(1)
            }
        })
        view!!.findViewById<RelativeLayout>(R.id.good_price_layout).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                setSortType(2)
            }
        })
        view!!.findViewById<RelativeLayout>(R.id.good_share_layout).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                setSortType(3)
            }
        })
    }

    // action 1: commission, 2: goods price, 3: share count; tapping the same one again toggles between its two sort values
    private  fun setSortType(action:Int) {

        // Example: from sortType 2, action 2 gives 3, tapping it again gives 4, and again gives 3.
        // Switching from another header always starts at that header's odd value.
        if(action == 1){
            if(sortType == 1)
                sortType = 2
            else
                 sortType = 1
        }
        else if(action == 2){
            if(sortType == 3)
                sortType = 4
            else
                sortType = 3
        }
       else if(action == 3){
            if(sortType == 5)
            sortType = 6
            else
            sortType = 5
        }
        // Labels are indexed by action (0 to 2) and arrow images by sortType (0 to 5).
        setSortTextColor(action-1)
        setSortImageColor(sortType-1)
        reloadData()
    }

    /**
     * Even positions take the up images and odd positions the down images. So sortType 1, 3 and 5
     * highlight an up arrow, and 2, 4 and 6 a down arrow. Example: sortType 4 gives i = 3, which
     * is odd, so that position gets the highlighted down image and every other position its plain
     * variant.
     */
    private fun setSortImageColor(i: Int) {
        for((index,view)in sortImages.withIndex()){
            if(index == i){
                if (index%2==0){
                    view.setImageResource(R.mipmap.up_san_red)
                }else{
                    view.setImageResource(R.mipmap.down_san_red)
                }
            }else{
                if (index%2==0){
                    view.setImageResource(R.mipmap.up_san_gray)
                }else{
                    view.setImageResource(R.mipmap.down_san_gray)
                }
            }
        }
    }

    /**
     * Sets label i to one colour and every other label to a second colour.
     */
    private fun setSortTextColor(i: Int) {
        for((index,view)in sorotTexts.withIndex()){
            if(index == i){
                view.setTextColor(0xFFF94848.toInt())
            }else{
                view.setTextColor(0xFF666666.toInt())
            }
        }

    }





}
