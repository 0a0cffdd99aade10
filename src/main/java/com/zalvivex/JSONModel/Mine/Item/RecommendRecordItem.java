/*
 * Referral reward record whose name() masks the nickname.
 */
package com.zalvivex.JSONModel.Mine.Item;

public class RecommendRecordItem {
    //昵称
    public String nickname = "";
    //头像
    public String headPortrait = "";
    //金额
    public Double amount = 0.0;
    //时间
    public String createTime = "";


    /**
     * 用户名
     * X**
     * */
    public String name() {
        // Names shorter than two characters become ***; otherwise "abc" gives a**.
        if (nickname.length() < 2) {
            return "***";
        }
        else {
            return nickname.charAt(0) + "**";
        }
    }
}
