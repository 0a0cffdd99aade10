/*
 * Serializable comment on an article with its author, like state and like count. childComment
 * nests one further comment of the same type, so comments can chain.
 */
package com.zalvivex.JSONModel.Health.Article;

import java.io.Serializable;

public class ArticleCommentItem implements Serializable {
    public String articleId;
    public String content;
    public String headPortrait;
    public String id = "";
    public Boolean like = false;
    public Integer likeNum = 0;
    public String createTime = "";
    public String memberId;
    public String memberNickname;

    public ArticleCommentItem childComment;
}
