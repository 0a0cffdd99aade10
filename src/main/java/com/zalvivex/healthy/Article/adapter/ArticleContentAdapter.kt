/*
 * Renders an article body as rows of two types: type 0 is a text paragraph and type 1 is an
 * embedded merchandise card. Text rows hide their TextView when the content is empty. Merchandise
 * rows start a spinner and fetch summary info for item.id on every bind. The callback fills in the
 * image, title, price, praise rate and sales count when exactly one record comes back, and shows
 * an error text otherwise. The holder's itemView tag ties each response to the item it was
 * requested for.
 */
package com.zalvivex.healthy.Article.adapter

import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CircularLinesProgress
import com.zalvivex.JSONModel.Health.Article.HealthCommentMerchandiseItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Article.ViewModel.ArticleContentViewModel
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity

/**
 * Starts with no list; rows are supplied later through the adapter's data API.
 */
class ArticleContentAdapter  : BaseMultiItemQuickAdapter<ArticleContentViewModel,ViewHolder>(null) {

    init {
        // These keys match ArticleContentViewModel.type, and convert treats any type other than 0
        // as merchandise.
        addItemType(0, R.layout.item_article_content_text)
        addItemType(1, R.layout.item_article_content_merchandise)
    }

    override fun convert(holder: ViewHolder, item: ArticleContentViewModel) {

        if (item.type == 0) {
            val content = holder.getView(R.id.content_text) as TextView
            // Empty paragraphs collapse with GONE, so they take up no space between other rows.
            if (item.content.isEmpty()) {
                content.visibility = View.GONE
            } else {
                content.visibility = View.VISIBLE
                content.text = item.content
            }
        } else {
            val loading: CircularLinesProgress = holder.getView(R.id.view_loading)
            val errMessage: TextView = holder.getView(R.id.tv_error_message)
            loading.start()
            // The row keeps the item it was bound to last, so a late answer for an item that the
            // recycled row no longer shows is dropped.
            holder.itemView.tag = item

            // A request is sent on every bind, so a row that scrolls back into view fetches its
            // item again.
            HTTP.GET("merchandise/findmerchandiseCommentTotalInfo", mapOf("id" to item.id),
                object: HTTP.CallBack {
                    override fun onSuccess(result: String?, message: String?) {
                        // The check uses reference identity, so an equal but different item object
                        // also counts as stale.
                        if (holder.itemView.tag !== item) return
                        val list = JSONObject.parseArray(result,HealthCommentMerchandiseItem::class.java)
                        loading.cancel()
                        // Only a one-element array counts as valid; null, empty or multi-element
                        // results fall through to the error text.
                        if (list != null && list.size == 1) {
                            holder.setViewVisibility(R.id.layout_loading, View.GONE)
                            val merchandise = list[0]
                            ImageLoader.setImage(holder.getView(R.id.good_img), merchandise.frontCover)
                            holder.setText(R.id.title, merchandise.title)
                            // The price is shown as onlinePrice.toString(), with no amount
                            // formatting.
                            holder.setText(R.id.price, merchandise.onlinePrice.toString())

                            holder.setText(R.id.good_comment, "${merchandise.highPraiseRate}%好评率")
                            holder.setText(R.id.buy_num, "${merchandise.saleNum}人已购买")
                            // The button opens the item's detail using the view model's id, not an
                            // id from the fetched record.
                            holder.getView<View>(R.id.btn_gotobuy).setOnClickListener {
                                Navigation.Request(context, GoodsDetailActivity::class.java)
                                    .putSerializable("merchandiseId", item.id)
                                    .push()
                            }
                        } else {
                            loading.visibility = View.GONE
                            errMessage.visibility = View.VISIBLE
                            errMessage.text = "失效商品"
                        }
                    }

                    // Replaces the card with the error message from the callback.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        if (holder.itemView.tag !== item) return
                        loading.visibility = View.GONE
                        errMessage.visibility = View.VISIBLE
                        errMessage.text = errorMsg
                    }

                })
        }

    }
}
