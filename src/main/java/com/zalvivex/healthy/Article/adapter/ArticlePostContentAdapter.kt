/*
 * Binds each post section of an article editor: an editable text block plus three fixed product
 * slots. Typing writes straight back into the row's ArticlePostViewModel through a per-view
 * TextWatcher kept in the EditText tag, so the models, not the views, hold the content. Slot
 * badges clear a slot in place through removeShop. Tapping any slot forwards an IndexPath of row
 * position and slot number to onSelectShopListener. The delete button removes the whole section,
 * and dataList gathers the non-empty data of the remaining sections.
 */
package com.zalvivex.healthy.Article.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Model.IndexPath
import com.zalvivex.JSONModel.Shopping.Item.ShopListItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.healthy.Article.ViewModel.ArticlePostViewModel

import io.rong.imkit.R

class ArticlePostContentAdapter(layoutResId: Int) : BaseQuickAdapter<ArticlePostViewModel, ViewHolder>(layoutResId) {

    var onSelectShopListener: OnSelectShopListener? = null

    /**
     * Rebuilt on every read, so it reflects changes made since the last call. Sections whose data
     * is empty are skipped, so the result can be shorter than the adapter's list.
     */
    val dataList: List<Any>
        get() {
            val list = ArrayList<Any>()
            // The loop variable shadows the adapter's data list, so inside the loop data.data is
            // the section model's own field.
            for (data in data) {
                if (data.data.isNotEmpty()) {
                    list.add(data.data)
                }
            }
            return list
        }

    override fun convert(holder: ViewHolder, item: ArticlePostViewModel) {
        val v_content = holder.getView<EditText>(R.id.tv_content)
        (v_content.tag as? TextWatcher)?.let { v_content.removeTextChangedListener(it) }
        v_content.setText(item.content)
        if (v_content.text.isNotEmpty()) {
            // Puts the cursor after the restored text; setSelection is not called when the text is
            // empty.
            v_content.setSelection(v_content.text.length)
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Looks up the position at edit time rather than capturing it at bind, so the text
                // lands in the right model after rows above it move.
                data[holder.adapterPosition].content = editable.toString()
            }
        }
        v_content.addTextChangedListener(watcher)
        v_content.tag = watcher
        // Each section must hold at least three shopList entries. Index i maps to the views
        // good_(i+1)_img and delectimg(i+1).
        for (i in 0..2) {
            val shopItem = item.shopList[i]
            // A slot with a non-empty id shows that product's cover and its delete badge. Any
            // other slot gets the placeholder in the else branch.
            if (shopItem.id != "") {
                when (i) {
                    0 -> {
                        ImageLoader.setImage(holder.getView<ImageView>(com.zalvivex.R.id.good_1_img), shopItem.frontCover)
                        holder.setGone(com.zalvivex.R.id.delectimg1, false)
                    }
                    1 -> {
                        ImageLoader.setImage(holder.getView<ImageView>(com.zalvivex.R.id.good_2_img), shopItem.frontCover)
                        holder.setGone(com.zalvivex.R.id.delectimg2, false)
                    }
                    2 -> {
                        ImageLoader.setImage(holder.getView<ImageView>(com.zalvivex.R.id.good_3_img), shopItem.frontCover)
                        holder.setGone(com.zalvivex.R.id.delectimg3, false)
                    }
                }
            } else {
                // Resets the image, the background and the badge explicitly, because a recycled
                // view may still show another section's product.
                when (i) {
                    0 -> {
                        holder.setGone(com.zalvivex.R.id.delectimg1, true)
                        holder.setImageResource(com.zalvivex.R.id.good_1_img, com.zalvivex.R.mipmap.good_item)
                        holder.setBackgroundResource(com.zalvivex.R.id.good_1_img, com.zalvivex.R.drawable.cor_tran_blue)
                    }
                    1 -> {
                        holder.setGone(com.zalvivex.R.id.delectimg2, true)
                        holder.setImageResource(com.zalvivex.R.id.good_2_img, com.zalvivex.R.mipmap.good_item)
                        holder.setBackgroundResource(com.zalvivex.R.id.good_2_img, com.zalvivex.R.drawable.cor_tran_blue)
                    }
                    2 -> {
                        holder.setGone(com.zalvivex.R.id.delectimg3, true)
                        holder.setImageResource(com.zalvivex.R.id.good_3_img, com.zalvivex.R.mipmap.good_item)
                        holder.setBackgroundResource(com.zalvivex.R.id.good_3_img, com.zalvivex.R.drawable.cor_tran_blue)
                    }
                }
            }
        }
        // adapterPosition is -1 while the holder has no position, so the check keeps that value
        // from reaching remove.
        holder.getView<ImageView>(com.zalvivex.R.id.delete_btn).setOnClickListener {
            val pos = holder.adapterPosition
            if (pos >= 0) remove(pos)
        }
        holder.getView<ImageView>(com.zalvivex.R.id.delectimg1).setOnClickListener {
            removeShop(IndexPath(holder.adapterPosition, 0))
        }
        holder.getView<ImageView>(com.zalvivex.R.id.delectimg2).setOnClickListener {
            removeShop(IndexPath(holder.adapterPosition, 1))
        }
        holder.getView<ImageView>(com.zalvivex.R.id.delectimg3).setOnClickListener {
            removeShop(IndexPath(holder.adapterPosition, 2))
        }
        holder.getView<RelativeLayout>(com.zalvivex.R.id.good_1).setOnClickListener {
            onSelectShop(holder.adapterPosition, 0)
        }
        holder.getView<RelativeLayout>(com.zalvivex.R.id.good_2).setOnClickListener {
            onSelectShop(holder.adapterPosition, 1)
        }
        holder.getView<RelativeLayout>(com.zalvivex.R.id.good_3).setOnClickListener {
            onSelectShop(holder.adapterPosition, 2)
        }
    }

    /**
     * Replaces the slot with a new ShopListItem instead of removing it, so the list keeps its
     * three entries. It then rebinds only that section.
     */
    private fun removeShop(indexPath: IndexPath) {
        val shopList = data[indexPath.section].shopList
        shopList[indexPath.row] = ShopListItem()
        notifyItemChanged(indexPath.section)
    }

    private fun onSelectShop(section: Int, row: Int) {
        onSelectShopListener?.onSelect(IndexPath(section, row))
    }

    /**
     * section is the adapter position of the post block, and row is the slot index, 0 to 2.
     */
    interface OnSelectShopListener {
        fun onSelect(indexPath: IndexPath)
    }
}
