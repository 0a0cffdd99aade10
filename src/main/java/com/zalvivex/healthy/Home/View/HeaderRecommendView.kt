/*
 * Builds a header for the home article list that shows a horizontal strip of recommended goods.
 * getView inflates the header layout, wires its inner RecyclerView to a RecommendAdapter with a
 * horizontal layout manager, and adds the header to the outer list's HomeArticleListAdapter.
 * showRecommendList then fills that adapter and copies the first item's titles into the header.
 * getView has to run first, because showRecommendList reads the lateinit view.
 */
package com.zalvivex.healthy.Home.View

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Views.AbsHeaderView
import com.zalvivex.JSONModel.Home.HomeShopRecommendItem
import com.zalvivex.Others.Manager.Font
import com.zalvivex.R
import com.zalvivex.healthy.Home.Adapter.HomeArticleListAdapter
import com.zalvivex.healthy.Home.Adapter.RecommendAdapter

/**
 * 商城精选列表（推荐部分）
 */
class HeaderRecommendView(mActivity: Activity) : AbsHeaderView<String, RecyclerView>(mActivity) {
    /**
     * Stays null until getView runs, so a showRecommendList call before that skips the list
     * update.
     */
    private var recommendAdapter : RecommendAdapter? = null
    lateinit var view : View
    override fun getView(t: String?, listView: RecyclerView) {
        view = mInflate.inflate(R.layout.head_home_good_recommend, listView, false)
        val recommendGood = view.findViewById<RecyclerView>(R.id.recommend_good)
        recommendAdapter = RecommendAdapter(R.layout.view_commodity_recommend)
        recommendAdapter?.activity = mActivity!!
        val layoutManager = LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false)
        recommendGood.layoutManager= layoutManager

        recommendGood.adapter= recommendAdapter

        // This cast throws if the outer list uses any other adapter type.
        val adapter = listView.adapter as HomeArticleListAdapter
        adapter.addHeaderView(view)

        Font.setMedium( view.findViewById<TextView>(R.id.good_commend) )

    }

    fun showRecommendList(mutableList: MutableList<HomeShopRecommendItem>) {
        recommendAdapter?.setNewInstance(mutableList)
        // An empty list clears the strip but leaves the titles from the previous list on screen.
        if (mutableList.size > 0){
            view.findViewById<TextView>(R.id.good_commend).text = mutableList[0].mainTitle
            view.findViewById<TextView>(R.id.tv_subtitle).text =  mutableList[0].subTitle
        }

    }
}
