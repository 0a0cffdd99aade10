/*
 * Handles the reply to a goods request for one article-content row, filling that row's product
 * card or showing an error in its place. On success the first argument is parsed as a JSON array
 * of merchandise items. Exactly one item fills the card and wires its buy button; any other result
 * hides the spinner and shows a fixed message. On failure the server's error message is shown
 * instead. The adapter, spinner, holder, view model and error text are all passed in and written
 * to directly.
 */
package com.zalvivex.healthy.Article.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CircularLinesProgress
import com.zalvivex.JSONModel.Health.Article.HealthCommentMerchandiseItem
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Article.ViewModel.ArticleContentViewModel
import com.zalvivex.healthy.Shopping.Activity.GoodsDetailActivity

class ArticleContentConvertCallback(val adapter: ArticleContentAdapter,
                                    val loading: CircularLinesProgress,
                                    val holder: ViewHolder,
                                    val model: ArticleContentViewModel,
                                    val errorText: TextView) : HTTP.CallBack {
    override fun onSuccess(msg: String, data: String) {
        val mer = JSONObject.parseArray(msg, HealthCommentMerchandiseItem::class.java)
        // The spinner is cancelled on every success before the branch, while the failure path only
        // hides it.
        loading.cancel()
        if (mer != null && mer.size == 1) {
            holder.setViewVisibility(R.id.layout_loading, View.GONE)
            val item = mer[0]
            ImageLoader.setImage(holder.getView(R.id.good_img) as ImageView, item.frontCover)
            holder.setText(R.id.title, item.title)
            holder.setText(R.id.now_price, item.onlinePrice.toDouble().toString())
            holder.setText(R.id.good_comment, "${item.highPraiseRate}%好评率")
            holder.setText(R.id.buy_num, "${item.saleNum}人已购买")
            holder.getView<View>(R.id.btn_gotobuy).setOnClickListener {
                // Opens the goods detail screen from the adapter's context, passing the view
                // model's id under the merchandiseId key.
                Navigation.Request(adapter.context, GoodsDetailActivity::class.java)
                        .putSerializable("merchandiseId", model.id)
                        .push()
            }
        } else {
            loading.visibility = View.GONE
            errorText.visibility = View.VISIBLE
            errorText.text = "失效商品"
        }
    }

    override fun onFailure(errorCode: Int, errorMsg: String) {
        loading.visibility = View.GONE
        errorText.visibility = View.VISIBLE
        errorText.text = errorMsg
    }
}
