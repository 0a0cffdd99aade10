/*
 * Holds one growth series: its category, chart style, time scale and data points. getChartMenus
 * builds the scale options offered for the chart, and chartMenuIndex finds where the current type
 * sits in that list, so both depend on isSleep.
 */
package com.zalvivex.JSONModel.Health.growth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GrowthItem implements Serializable {

    public String categoryName = "";                                                                    // 分类名字
    public String healthyGrowthId = "";
    public String kpi = "";
    public Integer chartType = Enums.CHART_LINE;
    public String logo = "";
    public String note = "";
    public Integer type = Enums.CHART_SHOW_WEEK;
    public List<ChartItem> healthyGrowthDetailOutputList = new ArrayList<>();
    public String categoryId = "";                                                                      // 详情菜单id

    /**
     * Linear search that falls back to 0, the first option, when type is not offered; for example
     * the day scale on a sleep category, whose list is only week and month.
     */
    public Integer chartMenuIndex() {
        List<Integer> menus = getChartMenus();
        for (int i = 0; i < menus.size(); i++) {
            if (menus.get(i).equals(type)) return i;
        }
        return 0;
    }

    public List<Integer> getChartMenus() {
        List<Integer> array = new ArrayList<>();
        // Non-sleep categories get day, week, month (indexes 0 to 2); sleep gets week, month
        // (indexes 0 to 1).
        if (!isSleep()) array.add(Enums.CHART_SHOW_DAY);
        array.add(Enums.CHART_SHOW_WEEK);
        array.add(Enums.CHART_SHOW_MONTH);
        return array;
    }

    public Boolean isSleep() {
        return "睡眠状况".equals(categoryName);
    }

}
