/*
 * Date helpers built on SimpleDateFormat in the device's default time zone and locale, except
 * getWeek, which fixes GMT+8. Seconds or milliseconds are formatted with a caller-chosen pattern,
 * often one of the constants. Strings are parsed back to a millisecond distance from a fixed
 * reference string. Dates become relative "ago" labels.
 */
package com.zalvivex.Others.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    public static final String PATTEN_DATE         = "MM-dd";
    public static final String PATTERN_TIMEER1     = "yyyy年MM月dd日 HH:mm";
    public static final String PATTERN_TIMEER      = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_MONTH       = "yyyy-MM";
    public static final String PATTERN_QUERY       = "yyyy-MM-dd";
    public static final String PATTERN_QUERY_TYPE2 = "yyyy.MM.dd";
    public static final String PATTERN_DAY         = "MM月dd日";
    public static final String PATTERN_SMS         = "yyyyMMdd";
    public static final String PATTERN_FORMAT      = "yyyyMMddhhmmss";

    /**
     * Scratch holder for getWeek's day value; each call sets it before reading it.
     */
    private static String mWay;

    /**
     * 获取今天是星期几
     *
     * @return 形如"星期一"的字符串
     */
    public static String getWeek() {
        Calendar cd = Calendar.getInstance();
        //设置时区
        cd.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        //获取星期
        mWay = String.valueOf(cd.get(Calendar.DAY_OF_WEEK));
        // Calendar.DAY_OF_WEEK runs 1 = Sunday to 7 = Saturday, so 1 maps to "天" giving "星期天" and
        // 2 gives "星期一".
        if ("1".equals(mWay)) { mWay = "天"; }
        else if ("2".equals(mWay)) { mWay = "一"; }
        else if ("3".equals(mWay)) { mWay = "二"; }
        else if ("4".equals(mWay)) { mWay = "三"; }
        else if ("5".equals(mWay)) { mWay = "四"; }
        else if ("6".equals(mWay)) { mWay = "五"; }
        else if ("7".equals(mWay)) { mWay = "六"; }

        return "星期" + mWay;
    }

    /**
     * 通过时间戳获取时间
     *
     * @param milTime 单位秒
     */
    public static String getTimeString(long milTime, String pattern) {

        // Negative input yields an empty string; zero is formatted as the epoch.
        if (milTime < 0) { return ""; }

        SimpleDateFormat simpleDataformat = new SimpleDateFormat(pattern);

        // Seconds become milliseconds as a long; 1 becomes 1000 ms.
        return simpleDataformat.format(new Date(milTime * 1000L));
    }

    /**
     * 获取时间通过时间戳（毫秒）
     */
    public static String getTimeString1(long milTime, String pattern) {

        // Same rule as getTimeString, but the input is already in milliseconds.
        if (milTime < 0) { return ""; }
        SimpleDateFormat simpleDataformat = new SimpleDateFormat(pattern);
        return simpleDataformat.format(new Date(milTime));
    }

    /**
     * 根据时间获取时间戳
     *
     */
    public static long getTimestamp(String timeString) throws ParseException {
        // Input and reference are both parsed in the device zone; a string not matching the
        // pattern throws ParseException.
        SimpleDateFormat sdf             = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date             date1           = sdf.parse(timeString);
        Date             date2           = sdf.parse("1970/01/01 08:00:00");

        // The result is the absolute distance in ms from the reference. In a GMT+8 device zone the
        // reference is epoch 0, so the result is the input's epoch milliseconds. An input one
        // second before the reference also yields 1000.
        return (date1.getTime() - date2.getTime()) > 0
               ? date1.getTime() - date2.getTime()
               : date2.getTime() - date1.getTime();
    }

    /**
     * Same scheme as getTimestamp, with dash-separated input.
     */
    public static long getTimestamp4(String timeString) throws ParseException {
        SimpleDateFormat sdf             = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date             date1           = sdf.parse(timeString);
        Date             date2           = sdf.parse("1970-01-01 08:00:00");

        return (date1.getTime() - date2.getTime()) > 0
               ? date1.getTime() - date2.getTime()
               : date2.getTime() - date1.getTime();
    }

    /**
     * Same scheme, using the PATTERN_TIMEER1 form without seconds.
     */
    public static long getTimestamp5(String timeString) throws ParseException {
        SimpleDateFormat sdf             = new SimpleDateFormat(PATTERN_TIMEER1);
        Date             date1           = sdf.parse(timeString);
        Date             date2           = sdf.parse("1970年01月01日 08:00");

        return (date1.getTime() - date2.getTime()) > 0
               ? date1.getTime() - date2.getTime()
               : date2.getTime() - date1.getTime();
    }

    /**
     * Same scheme for compact digit-only input of 14 characters.
     */
    public static long getTimestamp2(String timeString) throws ParseException {
        SimpleDateFormat sdf             = new SimpleDateFormat("yyyyMMddHHmmss");
        Date             date1           = sdf.parse(timeString);
        Date             date2           = sdf.parse("19700101080000");

        return (date1.getTime() - date2.getTime()) > 0
               ? date1.getTime() - date2.getTime()
               : date2.getTime() - date1.getTime();
    }

    /**
     * Date-only form; the reference is local midnight rather than 08:00, so the distance is
     * measured from that midnight.
     */
    public static long getTimestamp3(String timeString) throws ParseException {
        SimpleDateFormat sdf             = new SimpleDateFormat("yyyy-MM-dd");
        Date             date1           = sdf.parse(timeString);
        Date             date2           = sdf.parse("1970-01-01");

        return (date1.getTime() - date2.getTime()) > 0
               ? date1.getTime() - date2.getTime()
               : date2.getTime() - date1.getTime();
    }

    public static String getFormatTime(String str) {
       // Dots are inserted after the 4th and 6th characters, so "12345678" becomes "1234.56.78"; a
       // string shorter than 6 characters throws StringIndexOutOfBoundsException.
       return str.substring(0, 4) + "." + str.substring(4, 6) + "." + str.substring(6, str.length());
    }

    public static String getTimeFormatText(Date date) {
        if (date == null) { return null; }
        // Elapsed ms from the given date to now; a future date gives a negative diff and falls
        // through to "刚刚".
        long diff = new Date().getTime() - date.getTime();
        long r    = 0;

        // A "year" here is 12 × 31 = 372 days, and every threshold is strictly greater-than.
        if (diff > 1000L * 60 * 60 * 24 * 31 * 12) {
            r = (diff / (1000L * 60 * 60 * 24 * 31 * 12));

            return r + "年前";
        }
        // A "month" is 31 days, so 40 days gives 40 / 31 = 1 and "1个月前".
        if (diff > 1000 * 60 * 60 * 24 * 31L) {
            r = (diff / (1000 * 60 * 60 * 24 * 31L));

            return r + "个月前";
        }
        if (diff > 1000 * 60 * 60 * 24) {
            r = (diff / (1000 * 60 * 60 * 24));

            return r + "天前";
        }
        if (diff > 1000 * 60 * 60) {
            r = (diff / (1000 * 60 * 60));

            return r + "小时前";
        }
        // 60 seconds or less gives "刚刚"; 90 seconds gives "1分钟前".
        if (diff > 1000 * 60) {
            r = (diff / (1000 * 60));

            return r + "分钟前";
        } else return "刚刚";
    }
}
