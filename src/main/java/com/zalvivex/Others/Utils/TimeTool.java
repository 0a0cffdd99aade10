/*
 * Converts between Date values and display strings. It produces relative "time ago" text, labels
 * for today and the two previous days, and weekday names, and it parses and formats with a default
 * yyyy-MM-dd HH:mm:ss pattern. It also formats epoch-millisecond text and splits a second count
 * into days, hours, minutes and seconds. Each call builds its own SimpleDateFormat, so no
 * formatter is shared.
 */
package com.zalvivex.Others.Utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeTool {

    public static String calcDate(Date date) {
        if (date == null) return "";
        StringBuffer diffTime = new StringBuffer();
        Date now = new Date();
        // Integer division works down through the day, hour and minute remainders. A 90,061,000 ms
        // gap gives 1 day, then 3,661,000 ms gives 1 hour, then 61,000 ms gives 1 minute. Zero
        // units are skipped, so a gap under a minute or a future date yields the "just now" text.
        long dif = now.getTime() - date.getTime();
        long day = dif / (1000 * 60 * 60 * 24);
        if (day > 0) {
            String days= String.format("%d天",day);
            diffTime.append(days);
        }
        dif = dif % (1000 * 60 * 60 * 24);
        long hours = dif / (1000 * 60 * 60);
        if (hours > 0) {
            String hour = String.format("%d小时",hours);
            diffTime.append(hour);
        }
        dif = dif % (1000 * 60 * 60);
        long minutes = dif / (1000 * 60);
        if (minutes > 0) {
            String minute = String.format("%d分钟",minutes);
            diffTime.append(minute);
        }
        if (diffTime.length() == 0) return "刚刚";
        return String.format("%s前",diffTime);
    }

    public static String formatDateName(Date date) {
        if (date == null) {
            return "";
        }
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date(System.currentTimeMillis()));
        Calendar spDate = Calendar.getInstance();
        spDate.setTime(date);
        if (spDate.get(Calendar.YEAR) != curDate.get(Calendar.YEAR)) {
            return dateToString(date, "yyyy-MM-dd HH:mm");
        }
        String[] names = {"今天", "昨天", "前天"};
        // Compares day-of-year within the same year. A diff of 0, -1 or -2 picks the today,
        // yesterday or day-before label through Math.abs, and any other diff, including a future
        // day, shows month and day.
        int diff = spDate.get(Calendar.DAY_OF_YEAR) - curDate.get(Calendar.DAY_OF_YEAR);
        if (diff < -2 || diff > 0) {
            return dateToString(date, "MM-dd HH:mm");
        } else {
            return names[Math.abs(diff)] + dateToString(date, " HH:mm");
        }
    }

    public static Date stringToDate(CharSequence date, String format) {
        if (date == null) {
            return null;
        }
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date d = null;
        try {
            // An unparseable string leaves d null, so callers get null both for null input and for
            // bad text.
            d = simpleDateFormat.parse(date.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String getWeekName(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the array starting at
        // Sunday.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) w = 0;
        return weekDays[w];
    }

    public static String currentTime() {
        return dateToString(new Date(), null);
    }

    public static String currentTime(String format) {
        return dateToString(new Date(), format);
    }

    public static String dateToString(Date date, String format) {
        if (date == null) {
            return "";
        }
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    public static String linuxToString(String linux, String format) {
        if (TextUtils.isEmpty(linux) || linux.equals("null")) return "";
        if (TextUtils.isEmpty(format)) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // The timestamp comes first and the format second, and the value is read as epoch
        // milliseconds; non-numeric text throws NumberFormatException.
        return simpleDateFormat.format(new Date(Long.parseLong(linux)));
    }

    public static Long calcSecond(Date fromTime, Date toTime) {
        // The division truncates toward zero, so a 1,999 ms span gives 1 and a negative span gives
        // a negative count; a null argument throws.
        return (toTime.getTime() - fromTime.getTime()) / 1000;
    }

    /**
     * 将秒数拆分为天、时、分、秒
     */
    public static CountdownItem getCountdownItem(Long seconds) {

        // For 90,061 seconds the result is 1 day, then the remainder 3,661 gives 1 hour, 1 minute
        // and 1 second. A null argument throws when it is unboxed.
        Long days=seconds/ (60*60*24);
        Long hours=(seconds % (60*60*24))/(60*60);
        Long minutes=((seconds % (60*60*24))%(60*60))/60;
        Long second= ((seconds % (60*60*24))%(60*60))%60;

        CountdownItem countdownItem= new CountdownItem();
        countdownItem.day=days;
        countdownItem.hour=hours;
        countdownItem.minute=minutes;
        countdownItem.second=second;
        return countdownItem;
    }

    public static class CountdownItem {
        public long day = 0;
        public long hour = 0;
        public long minute = 0;
        public long second = 0;
    }
}
