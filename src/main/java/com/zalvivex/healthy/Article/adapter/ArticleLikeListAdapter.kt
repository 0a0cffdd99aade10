/*
 * Binds a user row with avatar and nickname; tapping it opens PersonalPageActivity with the user's
 * id under "userId".
 */
package com.zalvivex.healthy.Article.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.healthy.Article.activity.PersonalPageActivity

class ArticleLikeListAdapter(layoutResId: Int) : BaseQuickAdapter<User,ViewHolder>(layoutResId) {
    override fun convert(holder: ViewHolder, item: User) {
        ImageLoader.setImage(holder.getView(R.id.img_user_icon),item.headPortrait)
        holder.setText(R.id.tv_username,item.nickname)

        // The listener is set on every bind, so it always captures the user currently shown in the
        // row.
        holder.setOnItemClickListener {
            Navigation.Request(context,PersonalPageActivity::class.java)
                .putSerializable("userId",item.id)
                .push()
        }
    }
}
