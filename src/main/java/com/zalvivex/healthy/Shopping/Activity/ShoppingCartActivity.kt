/*
 * Shows the user's shopping cart grouped by merchant and switches between a checkout mode and a
 * manage (delete) mode. Cart data is fetched on every resume, grouped into sections and handed to
 * ShoppingCartSectionAdapter. The adapter reports the total price and the selected shops back
 * through a change listener, which updates the footer. The two action bar items swap each other in
 * and toggle adapter.isManager, and updateView then restyles the footer. The submit button either
 * confirms and removes the selected items or opens ConfirmOrderActivity with them, and removal can
 * also arrive as an EventBus event.
 */
package com.zalvivex.healthy.Shopping.Activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Activity.BaseActivity
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.Base.Views.UILabel
import com.zalvivex.JSONModel.Shopping.Item.ShoppingCartItem
import com.zalvivex.JSONModel.Shopping.Item.ShoppingCartSectionItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.EventBusAction
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.adapter.ShoppingCartSectionAdapter
import kotlinx.android.synthetic.main.activity_shopping_cart.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShoppingCartActivity : BaseActivity() {
    lateinit var adapter: ShoppingCartSectionAdapter
    /**
     * Each item installs the other as the right bar item, so the button alternates between 管理 and
     * 完成. Both are lazy, so each is built only when first used and can refer to the other.
     */
    internal val managerItem: ActionBarItem by lazy {
        ActionBarItem("管理",object : ActionBarItem.OnClickListener{
            override fun onClick(actionBarItem: ActionBarItem?) {
                adapter.isManager = true
                actionBarView.setRightBarItem(doneItem)
                updateView()
            }
        })
    }
    internal val doneItem by lazy {
        ActionBarItem("完成",object : ActionBarItem.OnClickListener{
            override fun onClick(actionBarItem: ActionBarItem?) {
                adapter.isManager = false
                actionBarView.setRightBarItem(managerItem)
                updateView()
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shopping_cart)
        adapter = ShoppingCartSectionAdapter(listView)
        listView.layoutManager = LinearLayoutManager(this@ShoppingCartActivity)
        listView.adapter = adapter
        title = "购物车"
        actionBarView.setRightBarItem(managerItem)
        adapter.setOnCartChangeListener(object : ShoppingCartSectionAdapter.OnCartChangeListener {
            // The adapter calls this when the selected total changes, and a zero total disables
            // submission.
            override fun onTotalPriceChange(totalPrice: Double) {
              findViewById<UILabel>(R.id.tv_totalprice).text = DecimalUtil.amount(totalPrice)
                btn_submit.isEnabled = totalPrice > 0.0
            }
            override fun onShopSelectChange(shopIds: List<String>) {
                // In checkout mode only the price callback controls the button. In manage mode the
                // button is enabled once at least one shop is selected.
                if(!adapter.isManager) return
                btn_submit.isEnabled = shopIds.isNotEmpty()
            }
        })
        initListeners()
    }
    internal fun updateView(){
        if(adapter.isManager) {
            btn_submit.setBackgroundResource(R.drawable.bg_state_red)
            btn_submit.text = "删除"
            // INVISIBLE rather than GONE keeps the space of the price area in the footer.
            layout_price.visibility = View.INVISIBLE
        }
        else {
            btn_submit.setBackgroundResource(R.drawable.gradient_tint_bg)
            btn_submit.text = "结算"
            layout_price.visibility = View.VISIBLE
        }
        // Rebinds every row so it reflects the new manage state.
        adapter.notifyDataSetChanged()
    }
    /**
     * Delivered on the main thread, so the adapter is only touched from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(action: EventBusAction.RemoveShoppingCart) {
        adapter.removeShoppingCart()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the cart is fetched again after returning from other
        // screens.
        loadData()
    }

    private fun loadData() {
        // A null body, a parse that returns null, or a failed request all fall back to the
        // adapter's empty state.
        HTTP.POSTJSON("shoppingCart/getMySCart", null, object : HTTP.CallBack {
            override fun onSuccess(param: String?, msg: String?) {
                if (param == null) {
                    setEmptyView()
                    return
                }
                val standards = JSONObject.parseArray(param, ShoppingCartItem::class.java)
                if (standards == null) {
                    setEmptyView()
                    return
                }
                setupData(standards)
            }

            override fun onFailure(errno: Int, errmsg: String?) {
                setEmptyView()
            }

        })
    }

    // Groups cart items into one section per merchant
    private fun setupData(standards: List<ShoppingCartItem>) {
        if (standards.isEmpty()) setEmptyView()
        else {
            val items = mutableListOf<ShoppingCartSectionItem>()
            standards.forEach {
                // A linear search keeps sections in order of first appearance: merchants A, B, A
                // give section A with two items, then B with one.
                val index = items.indexOfFirst { items -> items.merchantId == it.merchantId }
                if(index != -1) items[index].items.add(it)
                else {
                    items.add(ShoppingCartSectionItem(it.merchantId,it.merchantName,mutableListOf(it)))
                }
            }
            // Only the first section starts fully selected, and onUpdatePrice then recomputes the
            // total for that selection.
            if(items.isNotEmpty()) items[0].isSelectAll = true
            adapter.setNewInstance(items)
            adapter.onUpdatePrice()
        }
    }
    private fun setEmptyView() {
        adapter.setEmpty()
    }

    override fun initListeners() {
        // Registered here from onCreate and unregistered in onDestroy, so events arrive only while
        // the activity exists.
        EventBus.getDefault().register(this)
        btn_submit.setOnClickListener {
            if(adapter.isManager){
                // Manage mode asks for confirmation before deleting, and cancelling leaves the
                // cart unchanged.
                AlertDialog.Builder( this@ShoppingCartActivity)
                        .setTitle("是否删除所选商品")
                        .setCancelable(false)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { _, _ ->
                            adapter.removeShoppingCart()
                        }
                        .show()
            }else submitOrder()

        }
    }

    internal fun submitOrder() {
        // The selected standards travel as a JSON string under the key standards.
        Navigation.Request(this,ConfirmOrderActivity::class.java)
                .putSerializable("standards",JSONObject.toJSONString(adapter.getStandards()))
                .push()
    }

}
