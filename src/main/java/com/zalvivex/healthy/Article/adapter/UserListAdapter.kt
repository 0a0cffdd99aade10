/*
 * Binds each user row with avatar, nickname and self-introduction, and opens that user's personal
 * page on tap. Every user except the current one also gets a follow toggle. The toggle sends the
 * user id and the current mutualAttention flag to HTTPRequest.UpdateFollow, then stores the
 * returned flag on the item and restyles the button through updateFollowBtn.
 */
package com.zalvivex.healthy.Article.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.Article.activity.PersonalPageActivity

class UserListAdapter(layoutResId: Int) : BaseQuickAdapter<User, ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: User) {
        val image = holder.getView<ImageView>(R.id.user_ico)
        ImageLoader.setImage(image, item.headPortrait)
        holder.setText(R.id.user_name, item.nickname)
        holder.setText(R.id.tv_detail_info, item.selfIntroduction)
        val followBtn = holder.getView<TextView>(R.id.btn_follows)
        holder.setOnItemClickListener {
            Navigation.Request(context, PersonalPageActivity::class.java)
                .putSerializable("userId", item.id)
                .push()
        }

        // No follow button for the current user
        if(item.id == User.getCurrent().id){
            // INVISIBLE keeps the button's space in the row so the layout does not shift. The
            // return skips attaching the follow click handler.
            followBtn.visibility = View.INVISIBLE
            return
        }else{
            followBtn.visibility = View.VISIBLE
            updateFollowBtn(followBtn, this, item)
        }
        followBtn.setOnClickListener {
            HTTPRequest.UpdateFollow(item.id, item.mutualAttention) { result->
                item.mutualAttention = result
                updateFollowBtn(followBtn, this, item)
                // Writes the item back at its position in data when the reply arrives, not the
                // position at bind time.
                val position = data.indexOfFirst { it === item }
                if (position != -1) data[position] = item
            }
        }
    }

    /**
     * A true mutualAttention gives the gray "followed" style; false gives the tint style.
     * adapterContext only supplies the context used to resolve the theme tint color.
     */
    private fun updateFollowBtn(text: TextView, adapterContext: UserListAdapter, item: User) {
        if(item.mutualAttention){
            text.setBackgroundResource(R.drawable.cor_tran_gray_19);
            text.setTextColor(Color.DKGRAY)
            text.text = "已关注"
        }else{
            text.setBackgroundResource(R.drawable.cor_tran_tint_19);
            text.setTextColor(adapterContext.context.resources.getColor(AppTheme.tintColor))
            text.text = "关注"
        }
    }
}
