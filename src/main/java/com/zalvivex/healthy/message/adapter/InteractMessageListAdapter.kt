/*
 * Binds interaction messages, each showing the sender's avatar, nickname, a formatted time, the
 * message text and a preview of the related article. Tapping the preview opens
 * ArticleDetailActivity for that article. Tapping the row turns the message into an
 * ArticleCommentItem and opens the reply screen with it. This only happens when the message has
 * its own text.
 */
package com.zalvivex.healthy.message.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalvivex.Base.Adapter.ViewHolder
import com.zalvivex.JSONModel.Health.Article.ArticleCommentItem
import com.zalvivex.JSONModel.Message.InteractMessageItem
import com.zalvivex.Others.Manager.ImageLoader
import com.zalvivex.Others.Manager.Navigation
import com.zalvivex.Others.Utils.TimeTool
import com.zalvivex.R
import com.zalvivex.healthy.Article.activity.ArticleCommentReplyActivity
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity

class InteractMessageListAdapter : BaseQuickAdapter<InteractMessageItem, ViewHolder>(R.layout.item_message_interact) {

    /**
     * Text shown when a message has no content of its own. It is set from outside the adapter.
     */
    var content:String? = null

    override fun convert(helper: ViewHolder, item: InteractMessageItem) {
        ImageLoader.setImage(helper.getView(R.id.img_user_icon),item.headPortrait)
        helper.setText(R.id.tv_username,item.nickname)
        // When the time does not match this pattern, parsing gives null and the raw string is
        // shown instead.
        var date = TimeTool.stringToDate(item.time,"yyyy-MM-dd HH:mm:ss")
        if(date == null){
            helper.setText(R.id.tv_time,item.time)
        }else{
            helper.setText(R.id.tv_time,TimeTool.formatDateName(date))
        }

        // An empty or null content falls back to the shared content text.
        if(!TextUtils.isEmpty(item.content)){
            helper.setText(R.id.tv_content,item.content)
        }else{
            helper.setText(R.id.tv_content,content)
        }
        ImageLoader.setImage(helper.getView(R.id.img_shop_image),item.picture)
        helper.setText(R.id.tv_shop_name,item.title)

        helper.getView<View>(R.id.layout_article).setOnClickListener {
            Navigation.Request(context,ArticleDetailActivity::class.java)
                .putSerializable("articleId",item.articleId)
                .push()
        }

        //回复评论
        helper.setOnItemClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Rows that are showing the fallback text have no comment to reply to, so the tap
                // is ignored.
                if(TextUtils.isEmpty(item.content)){
                    return
                }
                // The message's id, article, text, author and time are copied into an
                // ArticleCommentItem and passed under the commentItem key.
                val commentItem = ArticleCommentItem()
                commentItem.articleId = item.articleId
                commentItem.id = item.id
                commentItem.content = item.content
                commentItem.memberNickname = item.nickname
                commentItem.headPortrait = item.headPortrait
                commentItem.createTime = item.time
                Navigation.Request(context,ArticleCommentReplyActivity::class.java)
                    .putSerializable("commentItem",commentItem)
                    .push()
            }
        })
    }
}
