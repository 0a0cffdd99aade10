/*
 * Binds shopping cart rows: checkbox, image, name, chosen spec, formatted price, quantity editor
 * and delete button. Each user action goes to OnCartChangeListener as an IndexPath of the stored
 * section and the row's current adapter position. The section and the listener are read when an
 * event fires, so setting them after binding still takes effect.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Model.IndexPath
import com.zalvivex.JSONModel.Shopping.Item.ShoppingCartItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R
import com.zalvivex.healthy.Main.View.NumberEditView

class ShoppingCartAdapter(layoutResId: Int) : BaseQuickAdapter<ShoppingCartItem, ViewHolder>(layoutResId) {

    private var onChangeListener : OnCartChangeListener? = null
    /**
     * Defaults to 0, so every IndexPath reports section 0 until setOnChangeListener supplies
     * another value.
     */
    private var section : Int = 0
    fun setOnChangeListener(section : Int, onChangeListener : OnCartChangeListener){
        this.section = section
        this.onChangeListener = onChangeListener
    }

    override fun convert(helper: ViewHolder, item: ShoppingCartItem) {
        val checkBox = helper.getView<CheckBox>(R.id.checkbox_select)
        // Shows the model's flag; the click handler below reports changes but does not write them
        // back into item.
        checkBox.isChecked = item.isSelected
        ImageLoader.setImage(helper.getView(R.id.img),item.pictureUrl)
        helper.setText(R.id.tv_merchandiseName, item.merchandiseName)
        helper.setText(R.id.tv_standardName, "已选：${item.saleStandardName}")
        helper.setText(R.id.tv_price, DecimalUtil.amount(item.salePrice))
        // Only the last row hides its divider, e.g. with 3 items the row at index 2 hides it and
        // rows 0 and 1 show it.
        if (getItemPosition(item) == data.size - 1){
            helper.setViewVisibility(R.id.under_line, View.GONE)
        }else{
            helper.setViewVisibility(R.id.under_line, View.VISIBLE)
        }
        val numberView = helper.getView<NumberEditView>(R.id.number_view)
        val merchandiseNum: Int = item.merchandiseNum
        numberView.number = merchandiseNum
        numberView.setOnNumberChanged(object : NumberEditView.OnNumberChanged{
            override fun onNumberChanged(number: Int): Boolean {
                // The position is read at event time rather than bind time, so it follows the row
                // if items shift.
                onChangeListener?.onNumberChange(IndexPath(section, helper.adapterPosition), number)
                return true
            }

        })

        // A click handler runs after the checkbox has toggled, so isChecked is already the new
        // state.
        checkBox.setOnClickListener {
            onChangeListener?.onCheckChange(IndexPath(section, helper.adapterPosition), checkBox.isChecked)
        }

        helper.getView<TextView>(R.id.tv_delete).setOnClickListener {
            onChangeListener?.onRemoveItem(IndexPath(section, helper.adapterPosition))
        }
    }

    /**
     * Implementers receive the section and row of the changed item, so one listener can serve
     * several cart adapters.
     */
    interface OnCartChangeListener{
        fun onNumberChange(indexPath: IndexPath, number:Int)
        fun onCheckChange(indexPath: IndexPath, isChecked:Boolean)
        fun onRemoveItem(indexPath: IndexPath)
    }
}
