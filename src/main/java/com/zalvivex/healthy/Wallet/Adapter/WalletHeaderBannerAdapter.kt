/*
 * Binds the wallet header banner pages, each holding one Double amount. Position 0 shows the total
 * balance card, and any other position shows the CQB card. All pages share one hide-balance flag
 * stored in SharedPreferences under HIDE_BALANCE_KEY. Tapping the eye icon flips the stored flag,
 * rebinds every page through notifyDataSetChanged and passes the new hidden state to
 * onItemSelectListener.
 */
package com.zalvivex.healthy.Wallet.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalvivex.Base.callBack.OnItemSelectListener
import com.zalvivex.Others.Manager.Font
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DecimalUtil
import com.zalvivex.Others.Utils.SharedPreferencesHelper
import com.zalvivex.R
import com.zalvivex.Theme.AppTheme
import com.youth.banner.adapter.BannerAdapter

class WalletHeaderBannerAdapter() :
        BannerAdapter<Double, WalletHeaderBannerAdapter.BannerViewHolder>(listOf()) {

    var onItemSelectListener: OnItemSelectListener<Boolean>? = null

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun onBindView(holder: BannerViewHolder, data: Double, position: Int, size: Int) {
        val imgBg = holder.itemView.findViewById<ImageView>(R.id.img_background)
        val title = holder.itemView.findViewById<TextView>(R.id.tv_title)

        /**
         * Position alone picks the card: with two amounts the total card comes first and CQB
         * second, and a third amount would also get the CQB card.
         */
        if (0 == position) {
            ImageLoader.setImage(imgBg, AppTheme.image.wallet_bg_balance())
            title.text = "总资产(元)"
        } else {
            ImageLoader.setImage(imgBg, AppTheme.image.wallet_bg_cqb())
            title.text = "CQB"
        }
        val tvAmount = holder.itemView.findViewById<TextView>(R.id.tv_total_money)
        val imgHide = holder.itemView.findViewById<ImageView>(R.id.img_hide)
        /**
         * The flag is read on every bind, so after the rebind a toggle made on one page shows on
         * all pages.
         */
        var isHide = SharedPreferencesHelper.getBoolean("HIDE_BALANCE_KEY", false)
        if (isHide) {
            imgHide.setImageResource(R.mipmap.eyes_hide)
            tvAmount.text = "****"
        } else {
            imgHide.setImageResource(R.mipmap.eyes_open)
            tvAmount.text = DecimalUtil.amountFormat(data)
        }

        imgHide.setOnClickListener {
            // This writes the inverse of the value read at bind time; the rebind then reads the
            // new value, so the next tap flips it back.
            SharedPreferencesHelper.put("HIDE_BALANCE_KEY", !isHide)
            notifyDataSetChanged()
            onItemSelectListener?.onSelect(!isHide)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val viewHolder = BannerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.banner_wallet_header,
                        parent, false
                ) as View)

        val tvAmount = viewHolder.itemView.findViewById(R.id.tv_total_money) as TextView
        // The font is set once when the holder is created, not on each bind, and it stays on the
        // view as it is reused across positions.
        Font.DING.setBold(tvAmount)

        return viewHolder
    }

}
