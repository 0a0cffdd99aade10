/*
 * Binds home-feed article items to one of three row layouts chosen by item type, filling the
 * title, a meta line, body text and cover images. Type 0 also shows body text, and type 2 shows
 * three covers. Other types show a single cover with a video icon when the item is a video. The
 * edgeEnable flag switches between card-style rows and flat rows with dividers.
 */
package com.zalvivex.healthy.Home.Adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.Base.Views.CoverImageView
import com.zalvivex.JSONModel.Home.MomentItem
import com.zalvivex.Others.Global.Const
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Utils.DateUtil
import com.zalvivex.Others.Utils.Print
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R

class HomeArticleListAdapter : BaseMultiItemQuickAdapter<MomentItem, ViewHolder>(null) {

    /**
     * Keys 0, 1 and 2 must match MomentItem.itemType values, since the base adapter picks each
     * row's layout from that value.
     */
    init {
        addItemType(0,R.layout.cell_home_list_view)
        addItemType(1,R.layout.cell_home_list_view_1)
        addItemType(2,R.layout.cell_home_list_view_2)
    }

    var edgeEnable = true

    override fun convert(vh: ViewHolder, item: MomentItem) {
        vh.setText(R.id.content_title, item.title)

        // Flat mode zeroes the margins and sets a white background on the recycled row. The
        // divider shows on every row except the last, so the list ends without a trailing line.
        if (!edgeEnable) {
            Print.print((vh.getView<View>(R.id.home_list_layout) as LinearLayout).layoutParams)
            val layout = (vh.getView<View>(R.id.home_list_layout) as LinearLayout)
            val layoutParams = layout.layoutParams
            (layoutParams as RecyclerView.LayoutParams).setMargins(0,0,0,0)
            layout.layoutParams = layoutParams
            layout.setBackgroundColor(Color.WHITE)

            vh.setVisible(R.id.line_view, vh.adapterPosition != this.data.size-1)
        }else{
            vh.setVisible(R.id.line_view, false)
        }

        // Example: a nickname, 5 likes and 3 comments give "nickname 5赞 · 3评论 ", with the time
        // text appended after it.
        var pingluntime = item.memberNickname + " " + item.likerNum + "赞 ";
        if(Const.showArticleComment){
            pingluntime+="· "+ item.commentNum + "评论 "
        }

        val time = TimeTool.stringToDate(item.distributeTime, "yyyy-MM-dd HH:mm:ss")
        // If the date cannot be parsed with that pattern, the raw distributeTime string is shown
        // instead of the relative text.
        if (time == null) {
            pingluntime = pingluntime + item.distributeTime;
        } else {
            pingluntime = pingluntime + DateUtil.getTimeFormatText(time)
        }
        vh.setText(R.id.zanpingluntime, pingluntime);

        if (item.itemType == 0) {
            vh.setText(R.id.tv_content, item.content)
        }

        // Type 2 reads covers at indexes 0 to 2, so such items need at least three covers.
        if(item.itemType==2){
            ImageLoader.setCoverImage(vh.getView(R.id.image_view_0), item.covers[0])
            ImageLoader.setCoverImage(vh.getView(R.id.image_view_1), item.covers[1])
            ImageLoader.setCoverImage(vh.getView(R.id.image_view_2), item.covers[2])

        }else{
            (vh.getView<View>(R.id.image_view) as CoverImageView).apply {
                setShowIcon(item.isVideoType())
                ImageLoader.setCoverImage(this,item.coverImage)
            }
        }

        vh.setOnItemClickListener {
            item.navigation(context)
        }
    }
}
