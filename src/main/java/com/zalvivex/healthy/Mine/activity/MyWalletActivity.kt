/*
 * Shows the wallet totals and a short preview of usable coupons, with a toggle that masks the
 * amounts. onCreate runs initViews, initListeners and loadData, then updateViews once, so the
 * fields show masks or zeros before any response arrives. loadData sends two separate requests:
 * the wallet summary is stored in walletItem and redrawn through updateViews, and up to three
 * coupons fill the adapter. The mask flag is stored in SharedPreferences under "HIDE_BALANCE_KEY",
 * so it lasts across visits, and updateViews reads it each time it runs.
 */
package com.zalvivex.healthy.Mine.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.flowlayout.SpaceItemDecoration
import com.zalvivex.JSONModel.Mine.Item.CouponsListItem
import com.zalvivex.JSONModel.Mine.Item.MyWalletItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.ScaleUtils
import com.zalvivex.Others.Utils.SharedPreferencesHelper
import com.zalvivex.R
import com.zalvivex.healthy.Wallet.Adapter.MyCouponListAdapter
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_my_wallet.*

class MyWalletActivity : BaseActivity() {
    // Stays null until the wallet request succeeds, and while it is null an unmasked display shows
    // "0.00" in all five fields.
    private var walletItem: MyWalletItem? = null
    // Built when the activity is constructed, and opens the bill flow screen. Its tint is set
    // later in initViews.
    private val rightItem = ActionBarItem("账单", object : ActionBarItem.OnClickListener {
        override fun onClick(item: ActionBarItem) {
            Navigation.Request(this@MyWalletActivity, MyWalletBillFlowActivity::class.java).push()
        }
    })

    // Assigned in initViews, which onCreate calls before loadData, so the coupon callback finds it
    // set.
    private lateinit var quanListAdapter: MyCouponListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }.init()
        initViews()
        initListeners()
        loadData()
        // Draws from the current state, which is masks, or zeros while walletItem is null. The
        // wallet callback calls it again once data arrives.
        updateViews()
    }



    // The mask wins: when the flag is true, all five fields show "****" whatever walletItem holds.
    // Otherwise each amount goes through DecimalUtil.amount, or shows "0.00" when there is no
    // item.
    private fun updateViews() {
        val hidden = SharedPreferencesHelper.getBoolean("HIDE_BALANCE_KEY", false)
        if (hidden) {
            img_hide.setImageResource(R.mipmap.eyes_hide)
        } else {
            img_hide.setImageResource(R.mipmap.eyes_open)
        }
        if (hidden) {
            tv_total_money.text = "****"
            today_save.text = "****"
            today_get.text = "****"
            total_get.text = "****"
            total_save.text = "****"
        } else {
            val item = walletItem
            if (item == null) {
                tv_total_money.text = "0.00"

                today_save.text = "0.00"
                today_get.text = "0.00"
                total_get.text = "0.00"
                total_save.text = "0.00"

            } else if (item != null) {
                tv_total_money.text = DecimalUtil.amount(item.balance)
                today_save.text = DecimalUtil.amount(item.todaySave)
                today_get.text = DecimalUtil.amount(item.todayIncome)
                total_get.text = DecimalUtil.amount(item.sumIncome)
                total_save.text = DecimalUtil.amount(item.sumSave)
            }
        }
    }


    override fun initListeners() {
        discount_quan.setOnClickListener { startActivity(MyCouponListActivity::class.java) }
        img_hide.setOnClickListener {
            // Flips the stored flag and redraws. Because the flag defaults to false, the first tap
            // hides the amounts and the next one shows them again.
            SharedPreferencesHelper.put("HIDE_BALANCE_KEY",
                    !SharedPreferencesHelper.getBoolean("HIDE_BALANCE_KEY", false))
            updateViews()
        }

    }

    private fun loadData() {
        HTTP.POSTJSON("mine/myWalletIndex",
                null,
                object : HTTP.CallBack {
                    override fun onSuccess(data: String?, rep: String?) {
                        // Replaces walletItem on each success. A failure leaves the previous value
                        // and the display unchanged.
                        walletItem = JSONObject.parseObject(data, MyWalletItem::class.java)
                        updateViews()
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                    }

                })

        // pageSize 3 on pageNum 1 limits the preview to the first three usable coupons.
        HTTP.POSTJSON("coupon/getMyCanUseCoupons",
                mapOf("pageSize" to 3, "pageNum" to 1),
                object : HTTP.CallBack {
                    override fun onSuccess(data: String?, rep: String?) {
                        // Reads "items" straight from the raw JSON. If the key is missing or isn't
                        // an array, the adapter is left as it was.
                        val parseObject = JSONObject.parseObject(data)
                        val items = parseObject["items"]
                        (items as? JSONArray)?.let {
                            quanListAdapter.setNewInstance(it.toJavaList(CouponsListItem::class.java))
                        }
                    }

                    override fun onFailure(code: Int, errorMsg: String?) {
                    }

                })
    }

    override fun initViews() {
        setTitle("我的钱包")
        actionBarView.setTitleColor(resources.getColor(R.color.white, null))
        actionBarView.backButton.setColorFilter(resources.getColor(R.color.white, null))

        // Tinted white to match the title and back-button colour set just above.
        rightItem.tintColor = resources.getColor(R.color.white, null)
        actionBarView.setRightBarItem(rightItem)


        quanlist.layoutManager = LinearLayoutManager(this)
        quanlist.addItemDecoration(SpaceItemDecoration(ScaleUtils.dp2px(this, 6)))
        quanListAdapter = MyCouponListAdapter()
        // The back button is given its own click handler that simply finishes this activity.
        actionBarView.backButton.setOnClickListener { finish() }
        quanlist.adapter = quanListAdapter
    }
}
