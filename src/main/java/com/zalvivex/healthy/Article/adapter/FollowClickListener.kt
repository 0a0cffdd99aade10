package com.zalvivex.healthy.Article.adapter

import android.view.View

import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Main.Item.User
import com.zalvivex.Others.Manager.HTTPRequest

internal class FollowClickListener(private val adapter: UserListAdapter, private val item: User, private val updateFollowBtn: FollowButtonUpdater, private val holder: ViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        // The second argument tells the request whether the user is currently followed. The
        // callback redraws the button and stores the item back at its current position in data.
        HTTPRequest.UpdateFollow(item.id, item.followId != null, object : HTTPRequest.BoolCallback {
            override fun result(success: Boolean) {
                // any non-null followId marks the user as followed
                item.followId = if (success) "123" else null
                updateFollowBtn.invoke(item)
                val position = adapter.data.indexOfFirst { it === item }
                if (position != -1) adapter.data[position] = item
            }
        })
    }
}
