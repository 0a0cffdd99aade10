/*
 * Lists products for picking at most one. A single selectIndex, where -1 means none, drives every
 * row's check box on bind. A tap toggles the selection and reports the chosen item, or null when
 * cleared, to onItemSelectListener.
 */
package com.zalvivex.healthy.Article.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.R

class ArticleShopAddAdapter(layoutResId: Int) : BaseQuickAdapter<ShopListItem, ViewHolder>(layoutResId) {

    private var selectIndex = -1
    var onItemSelectListener: OnItemSelectListener<ShopListItem>? = null

    /**
     * A new list starts with no row selected.
     */
    override fun setNewInstance(list: MutableList<ShopListItem>?) {
        selectIndex = -1
        super.setNewInstance(list)
    }

    override fun convert(holder: ViewHolder, item: ShopListItem) {
        holder.setText(R.id.food_name, item.title)
        val food_ico = holder.getView<CoverImageView>(R.id.food_ico)
        food_ico.setAuoPlay(false)
        food_ico.setShowIcon(false)
        ImageLoader.setCoverImage(food_ico, item.frontCover)
        val select_img = holder.getView<CheckBox>(R.id.select_img)
        // The checked state comes only from selectIndex, so recycled rows never keep a stale tick.
        select_img.isChecked = selectIndex == holder.adapterPosition
        holder.setText(R.id.goods_price, DecimalUtil.amount(item.onlinePrice))
        holder.setText(R.id.buy_num, item.saleNum.toString() + "人购买")
        holder.setOnItemClickListener {
            val i = holder.adapterPosition
            // Tapping the selected row clears the choice, and tapping another row moves it. For
            // example, with row 2 selected, a tap on row 5 sets selectIndex to 5 and sends
            // data[5]. The full rebind then unticks row 2.
            if (selectIndex == i) {
                selectIndex = -1
                onItemSelectListener?.onSelect(null)
            } else {
                selectIndex = i
                onItemSelectListener?.onSelect(data[i])
            }
            notifyDataSetChanged()
        }
    }
}
