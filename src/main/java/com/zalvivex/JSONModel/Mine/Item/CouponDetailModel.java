/*
 * Builds a one-line summary of which merchandise a coupon applies to, starting with the 适用商品：
 * prefix and joining names with 、.
 */
package com.zalvivex.JSONModel.Mine.Item;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

//优惠券详细规则
public class CouponDetailModel {
    //商品类型：all、appoint
    public String merchandiseType = "";
    //适用商品
    public List<String> toMerchandise = new ArrayList<>();
    //人群类型
    public String peopleType;
    //适用人群
    public List<String> toPeople;

    public String detailText() {
        StringBuilder builder = new StringBuilder("适用商品：");

        // The check ignores case, so "ALL" and "all" both yield 全部 before the list is read.
        if (merchandiseType.toLowerCase().equals("all"))
            return builder.append("全部").toString();

        if (toMerchandise == null || toMerchandise.size() == 0)
            return builder.append("无").toString();

        // String.join needs API 26; older devices take the loop below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return builder.append(String.join("、", toMerchandise)).toString();
        }

        // Each name gets a trailing 、, so [A, B] builds 适用商品：A、B、 and the final substring drops
        // the last character.
        for (String s : toMerchandise) {
            builder.append(s).append("、");
        }

        //去掉末尾多余的分隔符
        return builder.substring(0,builder.length() - 1);
    }
}
