/*
 * Minimal chat identity of a user: a messaging id, nickname and avatar, each empty by default.
 */
package com.zalvivex.JSONModel.Main.Item;

import java.io.Serializable;

public class UserInfoModel implements Serializable {
    public String ryId = "";            // 融云Id
    public String nickname = "";        // 昵称
    public String headPortrait = "";    // 头像

}
