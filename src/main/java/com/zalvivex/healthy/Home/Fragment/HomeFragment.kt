package com.zalvivex.healthy.Home.Fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.Activity.NewBaseFragment
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.Base.qrcode.QRCodeScanActivity
import com.zalvivex.JSONModel.Home.HomeTitleMessageItem
import com.zalvivex.JSONModel.Home.MomentItem
import com.zalvivex.JSONModel.Main.Item.BannerItem
import com.zalvivex.JSONModel.PageListModel
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Home.Activity.SearchActivity
import com.zalvivex.healthy.Home.Adapter.HomeArticleListAdapter
import com.zalvivex.healthy.Home.Adapter.HomeHeaderBannerAdapter
import com.zalvivex.healthy.Home.View.HeaderArticleView
import com.zalvivex.healthy.Home.View.HeaderHomeView
import com.zalvivex.healthy.message.model.IMManager
import com.google.zxing.integration.android.IntentIntegrator
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils

/**
 * The fragment is its own banner click listener. Each click opens the item's link.
 */
class HomeFragment: NewBaseFragment(), OnBannerListener<BannerItem> {

    private var intentIntegrator: IntentIntegrator? = null

    /**
     * Next page to request for the article list. It is reset to 1 when the category changes and
     * only moves forward after a successful response.
     */
    private var pageNum = 1
    private lateinit var headerHomeView: HeaderHomeView
    private lateinit var healthAdapter:HomeArticleListAdapter
    private lateinit var headerArticleView: HeaderArticleView
    private var banner: Banner<BannerItem,HomeHeaderBannerAdapter>? = null

    override fun getContentView(): Int {
        return R.layout.fragment_home
    }

    /**
     * Built on first use and then reused, so every scan shares one configuration and the activity
     * present at the first call.
     */
    private fun getIntentIntegrator(): IntentIntegrator? {
        if (intentIntegrator == null) {
            intentIntegrator = IntentIntegrator(activity)
                .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                .setPrompt("")
                .setOrientationLocked(true)
                .setCaptureActivity(QRCodeScanActivity::class.java)
                .setBeepEnabled(true)
                .setBarcodeImageEnabled(true)
        }
        return intentIntegrator
    }

    override fun initView() {
        setupView()
    }

    private fun setupView(){

        // Registers the message button for unread-count updates. onDestroyView unregisters the same
        // view.
        IMManager.shared.registerUnreadStatus(requireView().findViewById(R.id.btn_nav_message))
        requireView().findViewById<ImageView>(R.id.btn_nav_message).setColorFilter(Color.WHITE)

        requireView().findViewById<ImageView>(R.id.btn_nav_scan).setOnClickListener {
            this.getIntentIntegrator()?.initiateScan()
        }
        ImageLoader.setImage(requireView().findViewById(R.id.nav_image),AppTheme.image.home_nav_bg())
        ImageLoader.setImage(requireView().findViewById(R.id.home_header_bg),AppTheme.image.home_header_bg())

        requireView().findViewById<RecyclerView>(R.id.main_listview).layoutManager = LinearLayoutManager(activity as Context)

        healthAdapter = HomeArticleListAdapter()
        healthAdapter.edgeEnable = false
        requireView().findViewById<RecyclerView>(R.id.main_listview).adapter = healthAdapter

        headerHomeView = requireView().findViewById(R.id.view_flow)
        headerArticleView = requireView().findViewById(R.id.view_article_header)


        // Picking another article category restarts paging from the first page.
        headerArticleView.onItemSelectListener = object : OnItemSelectListener<Int> {
            override fun onSelect(integer: Int?) {
                loadArticleData()
            }

        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshlayout)
            .setOnRefreshListener { loadData() }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshlayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            // Load-more asks for the page held in pageNum.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreData()
            }

        })
        // The banner gets its adapter before the first load, so the banner response has an adapter
        // to fill.
        setupBanner()
        loadData()
    }

    private fun setupBanner() {
        requireView().findViewById<TextView>(R.id.btn_start_search).setOnClickListener {
            Navigation.Request(activity, SearchActivity::class.java).push()
        }
        banner = view?.findViewById(R.id.banner)
        banner?.let {
            // Starts with an empty list; loadData supplies the items.
            it.setAdapter(HomeHeaderBannerAdapter(listOf()))
            it.setIndicator(CircleIndicator(activity))
            it.setIndicatorSelectedColorRes(R.color.white)
            it.setIndicatorNormalColorRes(R.color.half_white)
            it.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            // Spacing and margins are given in dp and converted to pixels for the banner.
            it.setIndicatorSpace(BannerUtils.dp2px(8F).toInt())
            it.setIndicatorMargins(IndicatorConfig.Margins(BannerUtils.dp2px(10F).toInt()))
            // Normal and selected indicator widths are passed as raw values, without the dp
            // conversion used above.
            it.setIndicatorWidth(8,16)
            it.setOnBannerListener(this)
            it.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume because the login state can change while the fragment is
        // hidden. INVISIBLE keeps the button's layout space.
        if (HTTP.isLoggedIn()) {
            requireView().findViewById<ImageView>(R.id.btn_nav_message).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.btn_nav_message).visibility = View.INVISIBLE
        }
        // Refreshes the badge after returning, since messages may have arrived meanwhile.
        IMManager.shared.reloadUnreadStatus(requireView().findViewById(R.id.btn_nav_message))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        IMManager.shared.unregisterUnreadStatus(requireView().findViewById(R.id.btn_nav_message))
    }

    /**
     * Three independent requests. On failure each one is ignored and the previous content stays on
     * screen.
     */
    private fun loadData() {
        HTTP.GET("mainPage/bannerPage", object : HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                val p = PageListModel.parsePage(result, BannerItem::class.java)
                banner?.let {
                    // The cast is to a nullable type, so a banner without an adapter is skipped
                    // instead of throwing.
                    val adapter = it.adapter as HomeHeaderBannerAdapter?
                    adapter?.setDatas(p.items)
                }
                banner?.let {
                    val adapter = it.adapter as HomeHeaderBannerAdapter?
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onFailure(code: Int, errorMsg: String) {

            }

        })
        HTTP.POSTJSON("mainPage/pageMessages", mapOf("location" to 1), object : HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                val p = PageListModel.parsePage(result,HomeTitleMessageItem::class.java)
                headerHomeView.showTitleMessage(p.items,0)
            }

            override fun onFailure(code: Int, errorMsg: String) {

            }
        })
        HTTP.GET("mainPage/page", object : HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                val p = PageListModel.parsePage(result,BannerItem::class.java)
                headerHomeView.showBanner(p.items)
            }

            override fun onFailure(code: Int, errorMsg: String) {

            }

        })

        headerArticleView.reloadData()
    }

    private fun loadArticleData() {
        pageNum = 1
        loadMoreData()
    }

    private fun loadMoreData() {
        // Requests ten articles per page for the category chosen in the article header.
        val navigationId = headerArticleView.selectItemId()
        HTTP.POSTJSON("healthArticle/get4HomePage", mapOf("pageNum" to pageNum, "pageSize" to 10, "navigationId" to navigationId), object : HTTP.CallBack{
            override fun onSuccess(result: String, message: String) {
                if (navigationId != headerArticleView.selectItemId()) return
                val p = PageListModel.parsePage(result, MomentItem::class.java)
                val list = p.items
                // Only a non-empty page is also passed to the header view.
                list?.let {
                    if (list.size > 0) {
                        headerHomeView.showArticle(list)
                    }
                }


                // The first page replaces the list and shows the top empty view when nothing came
                // back. Later pages append.
                if (pageNum == 1) {
                    healthAdapter.setNewInstance(list)
                    if (list.isEmpty()){
                        healthAdapter.setEmptyView(R.layout.layout_empty_view_top)
                    }
                } else {
                    healthAdapter.addData(list)
                }
                // Incremented only on success, so a failed page is requested again with the same
                // number.
                pageNum++
                view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout)?.finishRefresh()
                // The last page switches the footer to no-more-data, which stops further load-more
                // requests.
                if (p.isLast){
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout)?.finishLoadMoreWithNoMoreData()
                }else{
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout)?.finishLoadMore()
                }
            }

            // A failure ends both spinners and leaves pageNum unchanged.
            override fun onFailure(code: Int, errorMsg: String) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout)?.finishRefresh()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout)?.finishLoadMore()
            }
        })



    }


    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(AppTheme.tintColor)
            fitsSystemWindows(true)
            init()
        }.init()
    }

    override fun OnBannerClick(data: BannerItem, position: Int) {
        AppURL.handlerAppLink(context, data.link)
    }


}
