/*
 * Builds the home feed: a RecyclerView whose HealthAdapter rows show articles, with four header
 * views (banner, home section, recommendations, title) filled into the same list above them.
 * setupView wires the list and headers, then calls loadData. loadData starts five separate
 * requests whose callbacks each update one part: title messages, the banner, the home section's
 * own items, the recommendation list and the articles. The article request also passes its first
 * item to the home header. The requests are not chained, so they may finish in any order, and each
 * update stands alone.
 */
package com.zalvivex.healthy.Main.Fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.zalvivex.JSONModel.Health.Article.HealthMomentItem
import com.zalvivex.JSONModel.Home.HomeShopRecommendItem
import com.zalvivex.JSONModel.Home.HomeTitleMessageItem
import com.zalvivex.JSONModel.Main.Item.BannerItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.R
import com.zalvivex.healthy.Home.View.HeaderBannerView
import com.zalvivex.healthy.Home.View.HeaderHomeView
import com.zalvivex.healthy.Home.View.HeaderRecommendView
import com.zalvivex.healthy.Home.View.HeaderTitleView
import com.zalvivex.healthy.Main.adapter.HealthAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionFragment

class HomeFragment : SimpleImmersionFragment() {
    /**
     * These lateinit fields are all assigned in setupView before loadData starts, so every request
     * callback can reach them.
     */
    private lateinit var healthAdapter: HealthAdapter
    private lateinit var headerBannerView: HeaderBannerView
    private lateinit var headerHomeView: HeaderHomeView
    private lateinit var headerRecommendView: HeaderRecommendView
    private lateinit var headerTitleView: HeaderTitleView

    /**
     * Only inflates here; setup waits for onViewCreated, where requireView() has a view to return.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // LinearLayoutManager's default orientation gives a vertical list.
        requireView().findViewById<RecyclerView>(R.id.main_listview).apply {
            layoutManager = LinearLayoutManager(activity)
        }
        // cell_home_list_view is the layout for each article row.
        healthAdapter = HealthAdapter(R.layout.cell_home_list_view)
        // Assigned before the headers are filled, because each header's getView casts
        // listView.adapter to HealthAdapter.
        requireView().findViewById<RecyclerView>(R.id.main_listview).adapter = healthAdapter
        // The casts rely on the fragment being attached, as it is in onViewCreated. The banner
        // header needs an Activity; the others take a Context.
        headerBannerView = HeaderBannerView(activity as Activity)
        headerBannerView.fillView(requireView().findViewById(R.id.main_listview))
        headerHomeView = HeaderHomeView(activity as Context)
        headerHomeView.fillView(requireView().findViewById(R.id.main_listview))
        headerRecommendView = HeaderRecommendView(activity as Context)
        headerRecommendView.fillView(requireView().findViewById(R.id.main_listview))
        headerTitleView = HeaderTitleView(activity as Context)
        headerTitleView.fillView(requireView().findViewById(R.id.main_listview))
        headerBannerView.banner

        loadData()
    }

    /**
     * Only defers to the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    private fun loadData(){
        // Sends location 0 in a JSON body. The parsed page items go to the home header starting at
        // index 0.
        HTTP.POSTJSON("mainPage/pageMessages", mapOf("location" to 0), object : HTTP.CallBack{
            override fun onSuccess(result: String?, message: String?) {
                val listModel = PageListModel.parsePage(result, HomeTitleMessageItem::class.java).items
                showTitleMessage(listModel)
            }

            // On failure nothing is shown or changed; the other requests below behave the same
            // way.
            override fun onFailure(code: Int, errorMsg: String?) {

            }
        })
        HTTP.GET("mainPage/bannerPage", object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                // The banner items replace the Banner's adapter and restart it through showBanner.
                val pageListModel = PageListModel.parsePage(result, BannerItem::class.java)

                headerBannerView.showBanner(pageListModel.items)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }
        })
        HTTP.GET("mainPage/page", object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                // This endpoint's page items are also parsed as BannerItem, and they go to the
                // home header rather than the top banner.
                val pageListModel = PageListModel.parsePage(result, BannerItem::class.java)
                headerHomeView.showbanner(pageListModel.items)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }

        })
        // Sends no body. The result is a bare JSON array, and the let skips the update when
        // parsing yields null.
        HTTP.POSTJSON("merchandise/getMerchandiseOfGood", null, object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                val listModel = JSONObject.parseArray(result, HomeShopRecommendItem::class.java)
                listModel?.let {
                    headerRecommendView.showRecommendList(it)
                }
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }

        })

        HTTP.GET("healthCircle/pageByTopicIds", mapOf("topicIds" to ""), object : HTTP.CallBack {
            override fun onSuccess(result: String?, message: String?) {
                // The result is a bare JSON array of articles. It feeds both the home header and
                // the list rows.
                val articleList = JSONObject.parseArray(result, HealthMomentItem::class.java)
                articleList?.let {
                    // The size check keeps it[0] from throwing on an empty list, so an empty
                    // result leaves the home header as it was.
                    if (it.size > 0) {
                        headerHomeView.showWenzhang(it[0])
                    }
                }
                // Replaces all article rows with this result; the headers are set separately and
                // are not part of this list.
                healthAdapter.setNewInstance(articleList)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
            }

        })
    }

    // 显示首页提示信息
    private fun showTitleMessage(items: MutableList<HomeTitleMessageItem>, i : Int = 0) {
        // Forwards the items and start index unchanged, so the default of 0 begins from the first
        // message.
        headerHomeView.showTitleMessage(items, i)
    }



    /**
     * The status bar uses colorPrimary and fits system windows, with no dark-icon setting, unlike
     * HealthyFragment.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.colorPrimary)
            fitsSystemWindows(true)
            init()
        }.init()
    }

}
