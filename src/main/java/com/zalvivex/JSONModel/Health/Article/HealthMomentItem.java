package com.zalvivex.JSONModel.Health.Article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Like, comment and collect counters default to zero, flags to false.
 */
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

    /**
     * The first cover is the cover image; null when covers is null or empty.
     */
    public String getCoverImage() {
        if (covers != null && covers.size() > 0 ) {
            return covers.get(0);
        } else {
            return null;
        }
    }
}
