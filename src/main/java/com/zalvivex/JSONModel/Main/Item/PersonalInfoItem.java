/*
 * Another user's public profile, with display helpers: whether it is the logged-in user, a sex
 * label and icon, and an age-group label taken from the birthday year.
 */
package com.zalvivex.JSONModel.Main.Item;

import com.zalvivex.R;

public class PersonalInfoItem {

    public String id = "";
    public String headPortrait = "";
    public String nickname = "";
    public Integer attentionNum = 0;
    public Integer fansNum = 0;
    public Integer approveNum = 0;
    public String sex = "0";
    public String ageLabelName = "";
    public String selfIntroduction = "TA还没有填写个人简介~";
    public String job = "";
    public String birthday = "";

    public boolean isCurrentUser() {
        // Reads the cached user from User.getCurrent, so the answer is false until that user has
        // an id.
        if (null == User.getCurrent().id) return false;
        return null != User.getCurrent().id && User.getCurrent().id.equals(id);
    }

    public String sexName() {
        if ("0".equals(sex)) return "女";
        else if ("1".equals(sex)) return "男";
        // Values other than 0 or 1 are returned unchanged as the label.
        return sex;
    }

    public int sexIcon() {
        // Both the code 0 and the female label pick the female icon; anything else picks the male
        // icon.
        return "0".equals(sex) || "女".equals(sex) ? R.mipmap.sex_women : R.mipmap.sex_man;
    }

    public String geAgeName() {
        if (birthday.isEmpty()) return "未设置生日";

        try {
            // Takes the first four characters as the year; a shorter or non-numeric birthday
            // throws and gives the unset label. For example, 1993-05-01 gives 1993, the 90s group.
            Integer year = Integer.parseInt(birthday.substring(0, 4));
            if(year >= 2000)        return "00后";
            else if(year >= 1995)   return "95后";
            else if(year >= 1990)   return "90后";
            else if(year >= 1980)   return "80后";
            else if(year >= 1970)   return "70后";
            else if(year >= 1960)   return "60后";
        } catch (Exception e) {
            return "未设置生日";
        }

        // Years before 1960 fall through to the other-age label.
        return "其他年龄";
    }

}
