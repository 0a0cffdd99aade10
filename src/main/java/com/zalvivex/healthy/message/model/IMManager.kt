package com.zalvivex.healthy.message.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import com.zalvivex.Base.Model.ActionBarItem
import com.zalvivex.JSONModel.Main.Item.UserInfoModel
import com.zalvivex.JSONModel.Shopping.Item.ShopDetailModel
import com.zalvivex.Others.Global.ObjectCallBack
import com.zalvivex.Others.Manager.HTTP
import com.zalvivex.Others.Manager.HTTPRequest
import com.zalvivex.Others.Utils.Print
import com.zalvivex.healthy.message.view.MerchandiseMessageItemProvider
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient

/**
 * Process-wide wrapper of the Rong IM client: the connection of the signed-in user, the chat list and
 * chat rooms, and the unread badge on registered message buttons (ActionBarItem or View).
 */
class IMManager private constructor() {

    private val statusListeners = mutableMapOf<Any, RongIMClient.ConnectionStatusListener>()
    private val unreadTargets = mutableListOf<Any>()

    companion object {
        @JvmField
        val shared = IMManager()

        /**
         * Forwards connection changes to the listeners added here and unread-count changes to the
         * registered badges.
         */
        @JvmStatic
        fun init() {
            RongIM.registerMessageTemplate(MerchandiseMessageItemProvider())
            RongIM.getInstance().setConnectionStatusListener { status ->
                shared.statusListeners.values.toList().forEach { it.onChanged(status) }
            }
            RongIM.getInstance().addUnReadMessageCountChangedObserver {
                shared.unreadTargets.forEach { target -> shared.reloadUnreadStatus(target) }
            }
        }
    }

    /**
     * The IM session signs in with the app's own token; nothing happens while signed out.
     */
    fun connect() {
        if (!HTTP.isLoggedIn()) return
        RongIM.connect(HTTP.getAuthorization(), object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String?) {
                Print.print("IM", "connected as $userId")
            }

            override fun onTokenIncorrect() {
                Print.print("IM", "token incorrect")
            }
        })
    }

    fun disconnect() {
        RongIM.getInstance().disconnect()
    }

    fun addConnectionStatusListener(key: Any, listener: RongIMClient.ConnectionStatusListener) {
        statusListeners[key] = listener
    }

    fun removeConnectionStatusListener(key: Any) {
        statusListeners.remove(key)
    }

    fun openChatList(context: Context?) {
        context ?: return
        RongIM.getInstance().startConversationList(context)
    }

    /**
     * Without a target id there is no one to chat with, so nothing opens.
     */
    fun openChatRoom(context: Context?, targetId: String?, title: String?) {
        if (context == null || targetId.isNullOrEmpty()) return
        RongIM.getInstance().startPrivateChat(context, targetId, title)
    }

    fun openHealthCustomerService(context: Context?) {
        openCustomerService(context, HTTPRequest.ServiceType.health)
    }

    /**
     * From a goods page the goods go to the shop's service account as a card, then the chat opens.
     */
    fun openShopCustomerService(context: Context?, detail: ShopDetailModel?) {
        openCustomerService(context, HTTPRequest.ServiceType.shop, detail)
    }

    private fun openCustomerService(context: Context?, type: HTTPRequest.ServiceType, detail: ShopDetailModel? = null) {
        context ?: return
        HTTPRequest.FindOnlineCustomerService(context, type, object : ObjectCallBack<UserInfoModel> {
            override fun onResult(item: UserInfoModel) {
                detail?.let { RongIM.getInstance().sendMessage(item.ryId, item.nickname, MerchandiseMessage(it)) }
                openChatRoom(context, item.ryId, item.nickname)
            }
        })
    }

    /**
     * target is an ActionBarItem or a View; the badge is drawn over it while messages are unread.
     */
    fun registerUnreadStatus(target: Any?) {
        target ?: return
        unreadTargets.add(target)
        reloadUnreadStatus(target)
    }

    fun reloadUnreadStatus(target: Any?) {
        val view = (target as? ActionBarItem)?.contentView ?: target as? View ?: return
        view.overlay.clear()
        val count = RongIM.getInstance().totalUnreadCount
        if (count > 0) view.overlay.add(UnreadBadge(view, count))
        view.invalidate()
    }

    fun unregisterUnreadStatus(target: Any?) {
        unreadTargets.remove(target)
    }

    /**
     * A red dot with the count at the top right corner of the view.
     */
    private class UnreadBadge(private val view: View, count: Int) : Drawable() {
        private val text = if (count > 99) "99+" else count.toString()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun draw(canvas: Canvas) {
            val density = view.resources.displayMetrics.density
            val radius = 8 * density
            val cx = view.width - radius
            paint.color = Color.RED
            canvas.drawCircle(cx, radius, radius, paint)
            paint.color = Color.WHITE
            paint.textSize = 10 * density
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(text, cx, radius - (paint.descent() + paint.ascent()) / 2, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
