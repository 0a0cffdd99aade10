/*
 * Styles a follow button from a User's followId. Any non-null value shows the followed text in the
 * theme tint on a tinted background, while null shows the follow text in dark gray on a gray
 * background. It is called as a plain function taking the User.
 */
package com.zalvivex.healthy.Article.adapter

import android.graphics.Color
import android.widget.TextView

import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme

internal class FollowButtonUpdater(private val adapter: UserListAdapter, private val followBtn: TextView) : (User) -> Unit {

    override fun invoke(item: User) {
        if (item.followId != null) {
            followBtn.setBackgroundResource(R.drawable.cor_tran_tint_19)
            followBtn.setTextColor(adapter.context.resources.getColor(AppTheme.tintColor))
            followBtn.text = "已关注"
        } else {
            followBtn.setBackgroundResource(R.drawable.cor_tran_gray_19)
            followBtn.setTextColor(Color.DKGRAY)
            followBtn.text = "关注"
        }
    }
}
