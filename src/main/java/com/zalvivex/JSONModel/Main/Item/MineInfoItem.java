/*
 * Profile summary for the current member: counts, balance, order counts by key and registration
 * date. Two helpers derive display values: the total number of coupons, and the time since
 * registration.
 */
package com.zalvivex.JSONModel.Main.Item;

import com.zalvivex.Others.Utils.TimeTool;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MineInfoItem {

    public String headPortrait = "";
    public String nickname = "";
    public String levelName = "";
    public Integer pointScore = 0;
    public Integer collectNum = 0;
    public Integer cartNum = 0;
    public Integer footprint = 0;
    public Double balance = 0.0;
    public Integer couponNum = 0;
    public Integer deCouponNum = 0;
    public String registeredTime = "";
    public Map<String, Integer> orderNums = new HashMap<>();

    public int totalCouponNum() {
        return couponNum + deCouponNum;
    }

    public String registeredDay() {
        Date date = TimeTool.stringToDate(registeredTime, "yyyy-MM-dd");
        // A null parse result yields the unknown label instead of a duration.
        if (null == date) return "未知";

        TimeTool.CountdownItem item = TimeTool.getCountdownItem(TimeTool.calcSecond(date, new Date()));

        // Years are counted as 365-day blocks with no leap days: 400 days gives 1 year 35 days,
        // while exactly 365 stays as 365 days.
        if (item.day > 365) {
            long year = item.day / 365;
            long day = item.day % 365;
            return String.format("%d年%d天", year, day);
        }
        return String.format("%d天", item.day);
    }
}
