/*
 * Builds the wallet home screen, which shows balance figures, a two-page header banner, the usable
 * coupons and a coupon count, with links to top-up, withdraw, income records, coupons and the bill
 * flow. loadData fires three independent requests, and each fills its own part of the screen when
 * it returns. updateViews renders the amounts from walletItem, either as formatted numbers or
 * masked with "****" depending on a shared-preference flag. It runs once with an empty item, again
 * after the summary arrives, and whenever the banner adapter reports a selection. initViews must
 * run before loadData because both adapters are lateinit and the callbacks use them.
 */
package com.zalvivex.healthy.Wallet.Activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.JSONModel.Mine.Item.MyWalletItem
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.Others.Utils.SharedPreferencesHelper
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Wallet.Adapter.MyCouponListAdapter
import com.zalvivex.healthy.Wallet.Adapter.WalletHeaderBannerAdapter
import com.gcssloop.widget.RCRelativeLayout
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

class MyWalletActivity : BaseActivity(), OnPageChangeListener {

    private lateinit var headerBannerAdapter: WalletHeaderBannerAdapter
    private lateinit var quanListAdapter: MyCouponListAdapter
    /**
     * It starts as an empty MyWalletItem, so the first updateViews call in onCreate has values to
     * format before the summary request returns.
     */
    private var walletItem: MyWalletItem = MyWalletItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
        initViews()
        initListeners()
        updateViews()
        loadData()
    }

    private fun updateViews() {
        // The flag is read again on every call, so a change made before the banner's selection
        // callback is applied by re-running this method. While the flag is set, all five amount
        // fields are masked.
        if (SharedPreferencesHelper.getBoolean("HIDE_BALANCE_KEY", false)) {
            findViewById<TextView>(R.id.today_save).text = "****"
            findViewById<TextView>(R.id.today_get).text = "****"
            findViewById<TextView>(R.id.total_get).text = "****"
            findViewById<TextView>(R.id.total_save).text = "****"
            findViewById<UILabel>(R.id.tv_enable).text = "****"

        } else {
            findViewById<TextView>(R.id.today_save).text = DecimalUtil.amount(walletItem.todaySave)
            findViewById<TextView>(R.id.today_get).text = DecimalUtil.amount(walletItem.todayIncome)
            findViewById<TextView>(R.id.total_get).text = DecimalUtil.amount(walletItem.sumIncome)
            findViewById<TextView>(R.id.total_save).text = DecimalUtil.amount(walletItem.sumSave)
            // The available balance goes through amountFormat, while the four daily and total
            // figures use amount.
            findViewById<UILabel>(R.id.tv_enable).text = DecimalUtil.amountFormat(walletItem.balance)
        }
    }

    override fun initListeners() {
        findViewById<RelativeLayout>(R.id.discount_quan).setOnClickListener {
            startActivity(CouponActivity::class.java)
        }

        // The chosen index is passed to WalletManageActivity under "DefaultIndexKey". Withdraw
        // passes 1 and charge passes 0.
        findViewById<TextView>(R.id.btn_with_draw).setOnClickListener {
            gotoWalletManager(1)
        }

        findViewById<TextView>(R.id.btn_charge).setOnClickListener {
            gotoWalletManager(0)
        }

        // Both income layouts open the same income record screen.
        findViewById<LinearLayout>(R.id.layout_income_1).setOnClickListener {
            gotoIncomeRecord()
        }

        findViewById<LinearLayout>(R.id.layout_income_0).setOnClickListener {
            gotoIncomeRecord()
        }

    }

    private fun gotoWalletManager(index: Int) {
        Navigation.Request(this, WalletManageActivity::class.java)
            .putSerializable("DefaultIndexKey", index).push()
    }

    private fun gotoIncomeRecord() {
        Navigation.Request(this, IncomeRecordActivity::class.java).push()
    }

    private fun loadData() {
        HTTP.POSTJSON("mine/myWalletIndex", null, object : HTTP.CallBack {
            override fun onSuccess(result: String, message: String) {
                walletItem = JSONObject.parseObject(result, MyWalletItem::class.java)
                // The banner gets exactly two pages. The first is balance plus frozenBalance,
                // summed with DecimalUtil.add, and the second is cqb. onPageSelected relies on
                // this order when it treats position 1 as the second page.
                findViewById<Banner<Double, WalletHeaderBannerAdapter>>(R.id.header_banner).setDatas(
                    mutableListOf(
                        DecimalUtil.add(walletItem.balance, walletItem.frozenBalance),
                        walletItem.cqb
                    )
                )
                updateViews()
            }

            // Errors are ignored here, so walletItem and the banner keep whatever they showed
            // before.
            override fun onFailure(code: Int, errorMsg: String) {
            }
        })
        HTTP.POSTJSON(
            "coupon/getMyCanUseCoupons",
            mapOf("pageSize" to 5, "pageNum" to 1),
            object : HTTP.CallBack {
                override fun onSuccess(result: String, message: String) {
                    val jsonObject = JSONObject.parseObject(result)["items"]
                    // The list is replaced only when "items" is a JSON array. Otherwise the
                    // adapter keeps its current rows.
                    if (jsonObject is JSONArray) {
                        quanListAdapter.setNewInstance(
                            jsonObject.toJavaList(CouponsListItem::class.java)
                        )
                    }
                }

                override fun onFailure(code: Int, errorMsg: String) {
                }
            })

        HTTPRequest.loadMineInfo(object : HTTPRequest.MineInfoCallBack {
            override fun result(item: MineInfoItem?) {
                // When no info item is returned, the coupon count label keeps its layout text.
                if (item != null) {
                    findViewById<TextView>(R.id.tv_coupon_count).text =
                        "  券中心(${item.totalCouponNum()})"
                }
            }
        })
    }

    override fun initViews() {
        setTitle("我的钱包")

        // The "账单" action opens MyWalletBillFlowActivity, which is a separate screen from the
        // income record list opened by the income layouts.
        getActionBarView().setRightBarItem(ActionBarItem("账单", object : ActionBarItem.OnClickListener {
            override fun onClick(item: ActionBarItem) {
                Navigation
                    .Request(this@MyWalletActivity, MyWalletBillFlowActivity::class.java)
                    .push()
            }
        }))

        Font.DING.setBold(findViewById(R.id.today_save))
        Font.DING.setBold(findViewById(R.id.today_get))
        Font.DING.setBold(findViewById(R.id.total_save))
        Font.DING.setBold(findViewById(R.id.total_get))

        ImageLoader.setImage(findViewById(R.id.img_today_save), AppTheme.image.wallet_today_economize())
        ImageLoader.setImage(findViewById(R.id.img_today_get), AppTheme.image.wallet_today_income())
        ImageLoader.setImage(findViewById(R.id.img_total_save), AppTheme.image.wallet_total_economize())
        ImageLoader.setImage(findViewById(R.id.img_total_get), AppTheme.image.wallet_total_income())

        findViewById<RecyclerView>(R.id.quanlist).layoutManager = LinearLayoutManager(this)
        // Adds a 6 dp gap between coupon rows, converted to pixels for this context.
        findViewById<RecyclerView>(R.id.quanlist).addItemDecoration(
            SpaceItemDecoration(ScaleUtils.dp2px(this, 6).toInt())
        )
        quanListAdapter = MyCouponListAdapter()
        findViewById<RecyclerView>(R.id.quanlist).adapter = quanListAdapter

        headerBannerAdapter = WalletHeaderBannerAdapter().apply {
            // The Boolean passed to onSelect is not used; any selection just re-renders the
            // amounts from the current flag.
            onItemSelectListener = object : OnItemSelectListener<Boolean> {
                override fun onSelect(t: Boolean?) {
                    updateViews()
                }
            }
        }
        findViewById<Banner<Double, WalletHeaderBannerAdapter>>(R.id.header_banner).setAdapter(headerBannerAdapter)
        // The activity itself listens for page changes, and of its three callbacks only
        // onPageSelected does any work.
        findViewById<Banner<*, *>>(R.id.header_banner).addOnPageChangeListener(this)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // The page indicator sits on the right for the second page, on the left otherwise
        val layout = findViewById<RCRelativeLayout>(R.id.header_page_control)
        val layoutParams = layout.layoutParams as RelativeLayout.LayoutParams
        if (position == 1) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        // Assigning the layout params back to the view makes the changed alignment rule take
        // effect, because the rule was edited on the params object rather than through the view.
        layout.layoutParams = layoutParams
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
