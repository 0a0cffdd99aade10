/*
 * Lists saved addresses with name, phone, full address and a default marker, plus an edit icon
 * that opens AddAddressActivity for that address. When isAddressSelect is true each row also shows
 * a checkbox, checked for the row whose id matches the selection stored through setSelectItem.
 */
package com.zalvivex.healthy.Setting.Adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Mine.Item.AddressListItem
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Setting.Activity.AddAddressActivity

class AddressAdapter(
    var isAddressSelect: Boolean
) : BaseQuickAdapter<AddressListItem, ViewHolder>(R.layout.item_address) {

    private var item: AddressListItem? = null

    fun setSelectItem(item: AddressListItem){
        // Passing an item equal to the current selection does nothing; any other item replaces it
        // and rebinds every row so the old checkbox clears.
        if(this.item == item) return
        this.item = item
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: AddressListItem) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox_select)
        if (isAddressSelect) {
            checkbox.visibility = View.VISIBLE
            checkbox.isChecked = this.item?.id == item.id
        } else {
            checkbox.visibility = View.GONE
        }


        holder.setText(R.id.username, item.name)
        holder.setText(R.id.phone_name, item.mobile)
        // Main and detail address are joined with no separator.
        holder.setText(R.id.address_info, "${item.mainAddress}${item.detailAddress}")
        holder.setVisible(R.id.isdefault, item.defaultFlag)

        holder.getView<ImageView>(R.id.img_edit).setOnClickListener {
            Navigation.Request(context, AddAddressActivity::class.java)
                .putSerializable("item", item)
                .push()
        }
    }
}
