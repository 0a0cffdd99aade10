/*
 * Fills one comment row per item with the user name, avatar, text and a star rating. Anonymous
 * comments show a placeholder avatar and a fixed anonymous label in place of the nickname and
 * portrait.
 */
package com.zalvivex.healthy.Shopping.adapter

import android.widget.RatingBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Shopping.Item.ShoppingCommentItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R

class GoodCommentDetailAdapter(layoutResId: Int) : BaseQuickAdapter<ShoppingCommentItem, ViewHolder>(layoutResId) {

    override fun convert(holder: ViewHolder, item: ShoppingCommentItem){
        holder.setText(R.id.tv_user_name,item.nickname)

        // The anonymous branch replaces the nickname set above and never loads the remote
        // portrait.
        if(item.anonymousFlag){
            holder.setImageResource(R.id.img_user_icon, R.mipmap.placeholder_avatar)
            holder.setText(R.id.tv_user_name,"匿名用户")

        }else{
            ImageLoader.setImage(holder.getView(R.id.img_user_icon),item.headPortrait)
            holder.setText(R.id.tv_user_name,item.nickname)
        }
        holder.setText(R.id.tv_content,item.content)

        // starType is converted to a float because RatingBar takes its rating as a float.
        holder.getView<RatingBar>(R.id.commodity_detail_star).rating = item.starType.toFloat()
    }

}
