/*
 * A click handler that toggles the like on one article in the list. It sends the item's current
 * like flag; on reply it stores the returned state, moves likeNum by one and has the adapter
 * rebind that row.
 */
package com.zalvivex.healthy.Article.adapter

import android.view.View

import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Health.Article.HealthMomentItem
import com.zalvivex.Others.Manager.HTTPRequest

class ArticleListLikeClickListener(val adapter : ArticleListAdapter, val item: HealthMomentItem, val holder: ViewHolder): View.OnClickListener {
    override fun onClick(v: View?) {
        HTTPRequest.UpdateArticlePraise(item.id, item.like, object : HTTPRequest.BoolCallback{
            override fun result(isPraise: Boolean) {
                item.like = isPraise
                item.likeNum += if (isPraise) 1 else -1
                val pos = holder.getAdapterPosition()
                // A negative position means the holder is no longer bound to a row, so the redraw
                // is skipped, though the item has already changed.
                if (pos < 0) return
                adapter.data[pos] = item
                adapter.notifyItemChanged(pos)
            }
        })
    }
}
