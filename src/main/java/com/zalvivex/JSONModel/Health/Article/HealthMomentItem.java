/*
 * Serializable data model for one health article or video, with its author, like, comment and
 * collect counts, and its cover images. isVideoType decides the kind by whether video is
 * non-empty. navigation uses that to open either the video screen, passing this whole object, or
 * the article screen, passing only the id.
 */
package com.zalvivex.JSONModel.Health.Article;

import android.content.Context;
import android.text.TextUtils;

import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity;
import com.zalvivex.healthy.Article.activity.ArticleVideoDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HealthMomentItem implements Serializable {

    public String id;
    public String title;
    public String content;
    public String headPortrait;
    public String nickName;

    public boolean like = false;
    public Integer likeNum = 0;
    public Integer commentNum = 0;
    public boolean collect = false;
    public Integer collectNum = 0;
    public String createTime = "";
    public List<String> covers = new ArrayList<>();
    public String memberNickname;
    public String video;

    /**
     * Returns the first cover, or null when covers is null or empty.
     */
    public String getCoverImage() {
        if (covers != null && covers.size() > 0 ) {
            return covers.get(0);
        } else {
            return null;
        }
    }

    /**
     * An article with a video address is a video article.
     */
    public boolean isVideoType() {
        // TextUtils.isEmpty treats both null and an empty string as no video.
        return !TextUtils.isEmpty(video);
    }

    /**
     * The list cover keeps a square shape (height / width).
     */
    public float coverImageHeightWidthRate() {
        return 1f;
    }

    /**
     * Opens the video screen with this item for a video article, otherwise the article screen.
     */
    public void navigation(Context context) {
        if (isVideoType()) {
            // The video screen receives the whole item, while the article screen below receives
            // only the id under the articleId key.
            new Navigation.Request(context, ArticleVideoDetailActivity.class)
                    .putSerializable(ArticleVideoDetailActivity.ItemKey, this)
                    .push();
        } else {
            new Navigation.Request(context, ArticleDetailActivity.class)
                    .putSerializable("articleId", id)
                    .push();
        }
    }
}
