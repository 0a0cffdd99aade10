/*
 * Member profile and a process-wide cached current user. LoadCurrent fetches the profile over HTTP
 * and replaces the cache on success. getCurrent, isCurrent and checkIsCurrent read that cache,
 * which is an empty User until a load succeeds.
 */
package com.zalvivex.JSONModel.Main.Item;

import com.alibaba.fastjson.JSONObject;
import com.zalvivex.Others.Manager.HTTP;
import com.zalvivex.Others.Utils.Print;
import com.zalvivex.R;

import java.io.Serializable;

public class User implements Serializable {

    public String id = "";
    public String headPortrait = "";
    public String nickname = "";
    public Integer sex = 0;
    public String age = "";
    public String birthday = null;
    public String job = "";
    public String mobile = "";
    public String selfIntroduction = "TA还没有填写个人简介~";
    public String followId = null;
    public boolean mutualAttention = false;
    public String levelStr = "";


    public String sexName() {
        // Any sex code other than 0 reads as male.
        return sex == 0 ? "女" : "男";
    }

    public int sexIcon() {
        return sex == 0 ? R.mipmap.sex_women : R.mipmap.sex_man;
    }

    public Boolean isCurrent() {
        // Before any load the cached id is an empty string, so this matches only a user whose id
        // is also empty.
        return getCurrent().id.equals(id);
    }

    private static User current = new User();
    public static void LoadCurrent(final Result resultCall) {
        // When not logged in, no request is made, but a non-null callback still receives null, so
        // callers get an answer either way.
        if (!HTTP.isLoggedIn()) {
            if (null != resultCall) resultCall.callBack(null);
            return;
        }

        HTTP.POSTJSON("member/getBaseInfo", null, new HTTP.CallBack() {
            @Override
            public void onSuccess(String resultString, String message) {
                // The cache is replaced only here on success; on failure the previous current user
                // stays.
                current = JSONObject.parseObject(resultString, User.class);
                Print.print("current userId is ", current.id);
                if (null != resultCall) resultCall.callBack(current);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (null != resultCall) resultCall.callBack(null);
            }
        });

    }

    public static User getCurrent() {
        return User.current;
    }

    public static Boolean checkIsCurrent(String userId) {
        // With no known current user, whether its id is null or empty, any id counts as current.
        if (null == User.getCurrent().id) return true;
        if (User.getCurrent().id.equals("")) return true;
        return User.getCurrent().id.equals(userId);
    }

    public interface Result {
        void callBack(User user);
    }

}
