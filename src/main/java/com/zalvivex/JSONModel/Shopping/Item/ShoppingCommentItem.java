/*
 * One review as shown to users, with anonymousFlag defaulting to true and nickname to 匿名用户.
 */
package com.zalvivex.JSONModel.Shopping.Item;

public class ShoppingCommentItem {
    public String headPortrait;
    public Boolean anonymousFlag = true;
    public String nickname = "匿名用户";
    public String level;
    public Float starType;
    public String content;
}
