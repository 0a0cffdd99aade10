/*
 * Shows a short list of assessment items fetched from "evaluation/getList", plus a button that
 * opens the full `HealthAssessmentActivity`. The first load in `initView` and every
 * pull-to-refresh both go through `loadData`. `loadData` always asks for the first page of 7 items
 * and replaces the adapter's contents with what comes back. On both success and failure it ends
 * the refresh animation, so the spinner never stays stuck.
 */
package com.zalvivex.healthy.Bluetooth.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.Views.RatioImageView
import com.zalvivex.JSONModel.Assessment.AssessmentItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Assessment.Activity.HealthAssessmentActivity
import com.zalvivex.healthy.Assessment.adapter.SceneAssessmentListAdapter
import com.zalvivex.healthy.Main.View.RightRowButton
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HealthSceneFragment : NewBaseFragment() {

    /**
     * The adapter lives as long as the fragment, so a response that arrives while the view is gone
     * still updates it.
     */
    private val assessmentListAdapter: SceneAssessmentListAdapter = SceneAssessmentListAdapter()



    override fun initView() {
        val imgHeadBg:RatioImageView = requireView().findViewById(R.id.blt_header_bg)
        ImageLoader.setImage(imgHeadBg,AppTheme.image.health_header_bg())

        //test list
        val linearLayoutManager = LinearLayoutManager(context)
        val testList:RecyclerView = requireView().findViewById<RecyclerView>(R.id.health_test_list)

        testList!!.layoutManager = linearLayoutManager
        testList!!.adapter = assessmentListAdapter

        //view all
        requireView().findViewById<RightRowButton>(R.id.btn_view_more).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                Navigation.Request(activity, HealthAssessmentActivity::class.java).push()
            }

        })

        //-------refresh---------
        requireView().findViewById<SmartRefreshLayout>(R.id.layout).setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // A refresh reloads page 1 from scratch instead of appending, so the list size
                // never grows past the page size.
                loadData()

            }
        })

        // The list is first filled here, without waiting for a pull gesture.
        loadData()

    }


    private fun loadData(){
        // The request is fixed at page 1 with 7 items per page, and no further pages are ever
        // requested.
        HTTP.POSTJSON("evaluation/getList", mapOf("pageNum" to 1, "pageSize" to 7), object : HTTP.CallBack {
            override fun onSuccess(result:String,message: String) {
                // `view?.` is used because the response can arrive after the view is destroyed; in
                // that case there is no refresh indicator to stop.
                view?.findViewById<SmartRefreshLayout>(R.id.layout)?.finishRefresh()
                val listPage = PageListModel.parsePage(result, AssessmentItem::class.java)

                // `setNewInstance` swaps in the parsed items as a whole, dropping whatever was
                // shown before.
                assessmentListAdapter.setNewInstance(listPage.items)
            }

            override fun onFailure(code: Int,errorMsg: String) {
                // On failure only the spinner is stopped; the previously shown items stay, and the
                // error code and message are not shown to the user.
                view?.findViewById<SmartRefreshLayout>(R.id.layout)?.finishRefresh()
            }

        })
    }

    override fun initImmersionBar() {
        //状态栏颜色和间距处理
        ImmersionBar.with(this).apply {
            statusBarColor(AppTheme.tintColor)
            statusBarDarkFont(false)
            fitsSystemWindows(true)

            init()
        }.init()
    }

    override fun getContentView(): Int {
        return R.layout.fragment_heath_scene
    }
}
