/*
 * Shows a shopping cart as one row per merchant section, each row holding its own nested
 * ShoppingCartAdapter for that section's items. Item adapters report checks, quantity changes and
 * removals back here through an IndexPath of section and row into `data`. Selection lives on the
 * model objects themselves (`isSelectAll` on sections, `isSelected` on items), and each change
 * ends in `onUpdatePrice`. That method either reports the selected cart ids (manager mode) or asks
 * the server for a settlement price and hands it to the registered OnCartChangeListener. Removal
 * deletes on the server first and only then prunes the local sections.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Model.IndexPath
import com.zalvivex.Base.Views.ProgressHUD
import com.zalvivex.JSONModel.Shopping.Item.OrderPurchasePriceModel
import com.zalvivex.JSONModel.Shopping.Item.ShoppingCartItem
import com.zalvivex.JSONModel.Shopping.Item.ShoppingCartSectionItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Utils.Print
import com.zalvivex.R
import com.zalvivex.healthy.Shopping.Activity.ConfirmOrderActivity

/**
 * Each nested item adapter gets this instance as its listener, so its callbacks arrive with the
 * section index taken from this adapter's position.
 */
class ShoppingCartSectionAdapter(var listView: RecyclerView): BaseQuickAdapter<ShoppingCartSectionItem, ViewHolder>(R.layout.item_shop_cart_section), ShoppingCartAdapter.OnCartChangeListener {

    /**
     * When true, selection ignores `isEnable` and `isShow`, and `onUpdatePrice` reports selected
     * ids instead of requesting a price.
     */
    var isManager: Boolean = false
    /**
     * Until one is set, price and selection notifications are silently dropped.
     */
    private var onCartChangeListener: OnCartChangeListener? = null

    fun setOnCartChangeListener(onCartChangeListener: OnCartChangeListener) {
       this.onCartChangeListener = onCartChangeListener
    }

    /**
     * Besides installing the empty view, this resets the listener: an empty id list in manager
     * mode, otherwise a total of 0.0.
     */
    fun setEmpty() {
       val view = LayoutInflater.from(context).inflate(R.layout.view_empty_data, null)
       val header = view.findViewById<ImageView>(R.id.imageView)
       header.setImageResource(R.mipmap.shop_cart_empty)
       val title = view.findViewById<TextView>(R.id.titleView)
       title.text = "购物车里空空如也~"
       if (isManager) {
          onCartChangeListener?.onShopSelectChange(listOf())
       }
       else {
          onCartChangeListener?.onTotalPriceChange(0.0)
       }
       setEmptyView(view)
    }

    /**
     * Items are matched by id against `getSelectedCartId`, so the same enable rule applies; with
     * manager mode off, a selected item whose `isEnable` is false is left out.
     */
    fun getStandards(): List<ConfirmOrderActivity.Item> {
       val list = mutableListOf<ConfirmOrderActivity.Item>()
       val ids = getSelectedCartId()
       data.forEach {
          it.items.forEach { tem ->
             if (ids.contains(tem.id)) {
                val item = ConfirmOrderActivity.OrderItem(tem.saleStandardId, tem.merchandiseNum)
                list.add(item)
             }
          }
       }
       return list
    }

    fun reloadData() {
       notifyDataSetChanged()
    }

    fun removeShoppingCart() {
       val ids = getSelectedCartId()
       removeShoppingCart(ids)
    }

    /**
     * Local data changes only after the server confirms the delete; on success the removed items
     * are pruned and the price is recomputed.
     */
    private fun removeShoppingCart(ids: List<String>) {
       val parmeters = mapOf("ids" to ids)
       ProgressHUD.showWaiting(context)
       HTTP.POSTJSON("shoppingCart/deleteFromCart", parmeters, object : HTTP.CallBack{
          override fun onSuccess(result: String, message: String) {
             ProgressHUD.dismiss()
             removeCartItem(ids)
             onUpdatePrice()
          }

          override fun onFailure(code: Int, errorMsg: String) {
             ProgressHUD.showToast(context, errorMsg)
          }
       })
    }

    /**
     * `reversed()` returns new lists, so removing from `items` and `data` inside the loops does
     * not disturb iteration. For example, a section holding ids a and b with ids [a, b] loses both
     * items and is then dropped itself.
     */
    private fun removeCartItem(ids: List<String>) {
       for (section in data.reversed()) {
          val items = section.items
          for (item in items.reversed()) {
             if (ids.contains(item.id)) {
                items.remove(item)
             }
          }
          if (items.isEmpty()) {
             data.remove(section)
          }
       }
       setNewInstance(data)
       if (data.isEmpty()) {
          setEmpty()
       }
       notifyDataSetChanged()
    }

    /**
     * A new item adapter is built on every bind, and it reads the section's live `items` list.
     */
    override fun convert(holder: ViewHolder, item: ShoppingCartSectionItem) {
       val checkBox = holder.getView<CheckBox>(R.id.checkbox_all)
       checkBox.isChecked = item.isSelectAll
       holder.setText(R.id.store_name, item.merchantName)
       val listView = holder.getView<RecyclerView>(R.id.item_list_view)
       val adapter = ShoppingCartAdapter(R.layout.item_shop_cart_view)
       listView.layoutManager = LinearLayoutManager(context)
       listView.adapter = adapter
       adapter.setNewInstance(item.items)
       adapter.setOnChangeListener(getItemPosition(item), this)
       // Clearing every section first means at most one section keeps select-all; unchecking
       // simply leaves all of them cleared. If the RecyclerView is mid-layout, the update is
       // posted, because notifying during layout makes RecyclerView throw.
       checkBox.setOnClickListener {
          val isCheck = checkBox.isChecked
          deSelectOther()
          if (this.listView.isComputingLayout) {
             this.listView.post {
                if (isCheck) {
                   item.isSelectAll = true
                }
                notifyDataSetChanged()
                onUpdatePrice()
             }
          }
          else {
             if (isCheck) {
                item.isSelectAll = true
             }
             notifyDataSetChanged()
             onUpdatePrice()
          }
       }
    }

    /**
     * Unchecking redraws only this section. Checking first clears all select-all flags when the
     * section's `isHasSelect` is false, then redraws everything because other sections may have
     * changed.
     */
    override fun onCheckChange(indexPath: IndexPath, isChecked: Boolean) {
       val sectionItem = data[indexPath.section]
       val item = sectionItem.items[indexPath.row]
       if (!isChecked) {
          item.isSelected = false
          sectionItem.items[indexPath.row] = item
          data[indexPath.section] = sectionItem
          notifyItemChanged(indexPath.section)
       }
       else {
          if (!sectionItem.isHasSelect) {
             deSelectOther()
          }
          // Outside manager mode, an item whose `isShow` is false ends up unselected even though
          // the user checked it.
          item.isSelected = isManager || item.isShow
          sectionItem.items[indexPath.row] = item
          data[indexPath.section] = sectionItem
          notifyDataSetChanged()
       }
       onUpdatePrice()
    }

    override fun onNumberChange(indexPath: IndexPath, number: Int) {
       updateNumber(indexPath, number)
    }

    override fun onRemoveItem(indexPath: IndexPath) {
       val item = data[indexPath.section].items[indexPath.row]
       // Removes only this one item, through the same server-first delete as bulk removal.
       removeShoppingCart(listOf(item.id))
    }

    private fun updateNumber(indexPath: IndexPath, number: Int) {
       val sectionItem = data[indexPath.section]
       val item = sectionItem.items[indexPath.row]
       // The local count changes before the request is sent; on success the section is redrawn and
       // repriced only when it has a selection, on failure the count goes back unless a later
       // change replaced it.
       val oldNumber = item.merchandiseNum
       item.merchandiseNum = number
       // The quantity is sent as a string.
       val parmeters = mapOf("id" to item.id, "num" to number.toString())
       HTTP.POSTJSON("shoppingCart/updateNum", parmeters, object : HTTP.CallBack{
          override fun onSuccess(result: String, message: String) {
             data[indexPath.section].items[indexPath.row] = item
             notifyItemChanged(indexPath.section)
             if (data[indexPath.section].isHasSelect) {
                onUpdatePrice()
             }
          }

          override fun onFailure(code: Int, errorMsg: String) {
             if (item.merchandiseNum == number) item.merchandiseNum = oldNumber
             notifyItemChanged(indexPath.section)
             ProgressHUD.showToast(context, errorMsg)
          }
       })
    }

    private fun getSelectedCartId(): List<String> {
       val list = mutableListOf<String>()
       data.forEach {
          it.items.forEach { tem ->
             if (tem.isSelected && (isManager || tem.isEnable)) {
                val id = tem.id
                list.add(id)
             }
          }
       }
       return list
    }

    /**
     * Takes one of three paths. Manager mode reports ids with no request. With nothing selected,
     * it reports 0.0 with no request. Otherwise it posts the selected standards and reports the
     * first `priceData` price, or 0.0 when the list is empty or the request fails.
     */
    fun onUpdatePrice() {
       if (isManager) {
          onCartChangeListener?.onShopSelectChange(getSelectedCartId())
          return
       }
       val ids = getSelectedCartId()
       if (ids.isEmpty()) {
          onCartChangeListener?.onTotalPriceChange(0.0)
          return
       }
       val standards: List<ConfirmOrderActivity.Item> = getStandards()
       val parameters = mapOf("standards" to JSONObject.toJSON(standards), "groupBuyFlag" to false, "combinationFlag" to false)
       HTTP.POSTJSON("purchase/settlement", parameters, object : HTTP.CallBack{
          override fun onSuccess(result: String, message: String) {
             val model: OrderPurchasePriceModel = JSONObject.parseObject(result, OrderPurchasePriceModel::class.java)
             if (model.priceData.isEmpty()) {
                onCartChangeListener?.onTotalPriceChange(0.0)
             }
             else {
                onCartChangeListener?.onTotalPriceChange(model.priceData[0].price)
             }
          }

          override fun onFailure(code: Int, errorMsg: String) {
             Print.print(errorMsg)
             onCartChangeListener?.onTotalPriceChange(0.0)
          }
       })
    }

    // Clears "select all" on every section except the given one (all sections when null)
    internal fun deSelectOther(section: Int? = null): Unit {
       val lastIndex = data.lastIndex
       if (lastIndex >= 0) {
          for (index in 0..lastIndex) {
             // Every call in this adapter omits `section`, so every section's flag is cleared.
             if (section == null || (section != index)) {
                data[index].isSelectAll = false
             }
          }
       }
    }

    /**
     * `onTotalPriceChange` receives 0.0 whenever nothing is selected, the cart empties or pricing
     * fails; `onShopSelectChange` is used only in manager mode.
     */
    interface OnCartChangeListener {
       fun onTotalPriceChange(price: Double)
       fun onShopSelectChange(ids: List<String>)
    }
}
