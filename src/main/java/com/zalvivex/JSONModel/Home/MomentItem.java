/*
 * Article entry for a multi-type list, where covers and video decide both the row layout from
 * getItemType and the screen that navigation opens. Layout depends on how many covers there are,
 * plus a random value drawn once and cached in value.
 */
package com.zalvivex.JSONModel.Home;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalvivex.Others.Manager.Navigation;
import com.zalvivex.healthy.Article.activity.ArticleDetailActivity;
import com.zalvivex.healthy.Article.activity.ArticleVideoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MomentItem implements MultiItemEntity {

    public String id;
    public List<String> covers = new ArrayList<>();
    public Integer likerNum = 0;
    public Integer commentNum = 0;
    public String memberNickname;
    public String distributeTime = "";
    public String title;
    public String content = "";
    public String video;

    /**
     * -1 marks a value not yet drawn; once drawn it lies in [0, 10) and is kept, so the row type
     * stays the same each time the list asks.
     */
    private double value = -1;

    public String getCoverImage() {
        // Returns null when the list is null or empty.
        if (null != covers && covers.size() > 0) return covers.get(0);
        return null;
    }

    /**
     * As HealthMomentItem: an article with a video address is a video article.
     */
    public boolean isVideoType() {
        return !TextUtils.isEmpty(video);
    }

    /**
     * The video screen loads the article by id; any other article opens the article screen.
     */
    public void navigation(Context context) {
        if (isVideoType()) {
            new Navigation.Request(context, ArticleVideoDetailActivity.class)
                    .putSerializable(ArticleVideoDetailActivity.DetailIdKey, id)
                    .push();
        } else {
            new Navigation.Request(context, ArticleDetailActivity.class)
                    .putSerializable("articleId", id)
                    .push();
        }
    }

    private boolean isOnePicture() {
        // Fewer than three covers counts as single-picture, so 0, 1 or 2 covers all use a
        // single-picture layout.
        return covers.size() < 3;
    }

    private boolean isHorizontal() {
        // Draws only once per instance; a value above 3, which happens for about 70% of
        // single-picture items, makes the row horizontal.
        if (isOnePicture() && -1 == value) value = Math.random() * 10;
        return isOnePicture() ? value > 3 : false;
    }

    @Override
    public int getItemType() {
        // Type 0 is a horizontal single picture, 1 another single-picture row, and 2 is three or
        // more covers.
        if (isHorizontal()) return 0;
        else if (isOnePicture()) return 1;
        return 2;
    }
}
