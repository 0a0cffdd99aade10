/*
 * One chart data point for a category on a date; its scale type defaults to the day scale.
 */
package com.zalvivex.JSONModel.Health.growth;

import java.io.Serializable;

public class ChartItem implements Serializable {

    public String createDate = "";
    public String value = "";
    public String categoryId = "";
    public Integer type = Enums.CHART_SHOW_DAY;

}
