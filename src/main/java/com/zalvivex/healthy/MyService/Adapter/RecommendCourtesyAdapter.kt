/*
 * Builds the pages of a referral poster carousel, where each page puts a poster background behind
 * the user's avatar, nickname, join-day text, level name and a QR code for the registration link.
 * Each bound item view is remembered by its position, so contentView can later return the content
 * area of a given page.
 */
package com.zalvivex.healthy.MyService.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.qrcode.QRCodeUtils
import com.zalvivex.JSONModel.Main.Item.MineInfoItem
import com.zalvivex.JSONModel.Mine.Item.RecommendPosterItem
import com.zalvivex.Others.Manager.AppURL
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.R
import com.gcssloop.widget.RCImageView
import com.youth.banner.adapter.BannerAdapter

class RecommendCourtesyAdapter(mDatas: List<RecommendPosterItem>, val mineInfo: MineInfoItem) : BannerAdapter<RecommendPosterItem, RecommendCourtesyAdapter.BannerViewHolder>(mDatas) {

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Holds the item view last bound at each position, and each bind overwrites that entry;
     * contentView returns null for a position that has never been bound.
     */
    private val contentViews = mutableMapOf<Int,View>()
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_me_recommend, parent, false)
        return BannerViewHolder(view)
    }

    fun contentView(position: Int): View? {
        return contentViews[position]?.findViewById<View>(R.id.ll_content)
    }

    override fun onBindView(holder: BannerViewHolder, data: RecommendPosterItem, position: Int, size: Int) {
        val view = holder.itemView
        contentViews[position] = view

        val background = view.findViewById<ImageView>(R.id.img_background)
        ImageLoader.setImage(background, data.url)

        val headImg = view.findViewById<RCImageView>(R.id.img_header)
        ImageLoader.setAvatarImage(headImg, mineInfo.headPortrait)

        val nickName = view.findViewById<TextView>(R.id.tv_nickname)
        // note is passed to setTextColor, so it is used as a color int, and each poster sets its
        // own text color.
        nickName.setTextColor(data.note)
        nickName.text = mineInfo.nickname

        val joinDay = view.findViewById<TextView>(R.id.tv_join_day)
        joinDay.setTextColor(data.note)
        joinDay.text = "加入不老健康第" + mineInfo.registeredDay()

        val tvLevel = view.findViewById<TextView>(R.id.vip_level)
        tvLevel.text = mineInfo.levelName

        val qrcodeImg = view.findViewById<ImageView>(R.id.img_qrcode)
        val qrcode = AppURL.createRegisterLink()
        // A new 200 by 200 pixel QR bitmap is generated on each bind.
        val bitmap = QRCodeUtils.createImage(qrcode, 200, 200,null)
        qrcodeImg.setImageBitmap(bitmap)
    }
}
