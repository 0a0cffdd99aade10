/*
 * Replaces the conversation list's adapter with CustomConversationListAdapter and adds one header
 * view above the list. The header holds three themed buttons. Two of them open health or shop
 * customer service through IMManager, and the third pushes InteractMessageActivity.
 */
package com.zalvivex.healthy.message.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.zalvivex.Base.Views.UIButton
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.zalvivex.healthy.message.activity.InteractMessageActivity
import com.zalvivex.healthy.message.adapter.CustomConversationListAdapter
import com.zalvivex.healthy.message.model.IMManager

import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imkit.widget.adapter.ConversationListAdapter

class CustomConversationListFragment: ConversationListFragment() {
    override fun onResolveAdapter(context: Context?): ConversationListAdapter {
        return CustomConversationListAdapter(context)
    }

    override fun onAddHeaderView(): MutableList<View> {
        // With a null parent the view is inflated unattached, so the list can add it as a header
        // itself, and the root's XML layout params are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.view_message_list_header, null)
        initViews(view)
        // Returns a single header, so the list shows exactly one view above the conversations.
        return mutableListOf(view)
    }

    private fun initViews(view: View) {
        val btnHealth = view.findViewById<UIButton>(R.id.btn_health)
        val btnShop = view.findViewById<UIButton>(R.id.btn_shop)
        val btnArticle = view.findViewById<UIButton>(R.id.btn_article)

        btnHealth.setImageUrl(AppTheme.image.msg_health(), 0)
        btnShop.setImageUrl(AppTheme.image.msg_shop(), 0)
        btnArticle.setImageUrl(AppTheme.image.msg_article(), 0)

        // Each click reads the fragment's current context rather than a copy kept when the header
        // was built.
        btnHealth.setOnClickListener {
            IMManager.shared.openHealthCustomerService(context)
        }
        btnShop.setOnClickListener {
            IMManager.shared.openShopCustomerService(context, null)
        }
        btnArticle.setOnClickListener {
            Navigation.Request(context, InteractMessageActivity::class.java).push()
        }
    }
}
