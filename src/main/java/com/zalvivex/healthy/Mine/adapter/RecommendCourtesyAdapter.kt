/*
 * Feeds a banner carousel in which each page shows one background image from the list plus the
 * same member card: avatar, nickname, level, joined-day text and a QR code for a registration
 * link. mainInfo is lateinit and must be set before the first page binds, or binding throws.
 */
package com.zalvivex.healthy.Mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvivex.Base.qrcode.QRCodeUtils
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.gcssloop.widget.RCImageView
import com.youth.banner.adapter.BannerAdapter

class RecommendCourtesyAdapter(mDatas: List<String>) : BannerAdapter<String, RecommendCourtesyAdapter.BannerViewHolder>(mDatas) {

    lateinit var mainInfo: MineInfoItem

    /**
     * Holds nothing beyond itemView, so onBindView finds every child view by id on each bind.
     */
    inner class BannerViewHolder(view:View): RecyclerView.ViewHolder(view) {
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_me_recommend, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, data: String?, position: Int, size: Int) {
        val currentView = holder.itemView
        val imgBg = currentView.findViewById<ImageView>(R.id.img_background)
        ImageLoader.setImage(imgBg,data)
        //头像
        val rc_image_view = currentView.findViewById<RCImageView>(R.id.iv_avatar)
        // Every page reads the same mainInfo, so only the background differs from page to page.
        ImageLoader.setAvatarImage(rc_image_view,mainInfo.headPortrait)
        //会员名称
        val tv_username = currentView.findViewById<TextView>(R.id.tv_username)
        tv_username.text = mainInfo.nickname
        //会员等级
        val tv_vip_level = currentView.findViewById<TextView>(R.id.vip_level)
        tv_vip_level.text = mainInfo.levelName
        //加入天数
        val tv_join_day = currentView.findViewById<TextView>(R.id.tv_join_day)
        // The day count is appended directly after the fixed prefix text.
        tv_join_day.text = "加入不老健康第" + mainInfo.registeredDay()
        //二维码
        val url = AppURL.createRegisterLink()
        // A fresh QR bitmap is built on every bind, so this cost repeats each time a page is
        // bound.
        val bitmap = QRCodeUtils.createImage(url, 200, 200, null)
        val iv_qrcode = currentView.findViewById<ImageView>(R.id.iv_qrcode)
        iv_qrcode.setImageBitmap(bitmap)
    }
}
