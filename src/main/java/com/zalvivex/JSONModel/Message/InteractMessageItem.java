/*
 * Serializable like/reply message entity with fields defaulting to empty strings and an empty
 * list. getTime prefers createDate and falls back to createTime.
 */
package com.zalvivex.JSONModel.Message;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//点赞/回复实体
public class InteractMessageItem implements Serializable {
    public String id = "";
    public String headPortrait = "";
    public String nickname = "";

    public String createDate = "";
    public String createTime = "";

    public String content = "";
    public String articleId = "";
    public String title = "";
    public List<String> pictures = new ArrayList<>();

    public String getTime() {
        return TextUtils.isEmpty(createDate) ? createTime : createDate;
    }

    public String getPicture() {
        // Returns null rather than throwing when the list is empty.
        return pictures.isEmpty() ? null : pictures.get(0);
    }
}
