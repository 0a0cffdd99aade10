/*
 * Integer codes for chart style and time scale, plus a two-way mapping between each scale code and
 * its one-character label for year, month, week or day.
 */
package com.zalvivex.JSONModel.Health.growth;

public class Enums {

    public static Integer CHART_LINE = 1;
    public static Integer CHART_BAR = 2;

    public static Integer CHART_SHOW_YEAR = 1;
    public static Integer CHART_SHOW_MONTH = 2;
    public static Integer CHART_SHOW_WEEK = 3;
    public static Integer CHART_SHOW_DAY = 4;


    /**
     * Compares with equals on the constant, so a null or unknown code falls through to the empty
     * string.
     */
    public static String ChartShowValue(Integer type){
        if (CHART_SHOW_YEAR.equals(type)) return "年";
        else if (CHART_SHOW_MONTH.equals(type)) return "月";
        else if (CHART_SHOW_WEEK.equals(type)) return "周";
        else if (CHART_SHOW_DAY.equals(type)) return "日";
        return "";
    }

    public static Integer ChartShowWithValue(String name){
        if ("年".equals(name)) return CHART_SHOW_YEAR;
        else if ("月".equals(name)) return CHART_SHOW_MONTH;
        else if ("周".equals(name)) return CHART_SHOW_WEEK;
        else if ("日".equals(name)) return CHART_SHOW_DAY;
        // Any unmatched label, including null, maps to the week scale rather than failing.
        return CHART_SHOW_WEEK;
    }

}
