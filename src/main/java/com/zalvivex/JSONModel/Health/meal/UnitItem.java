/*
 * Links a food to one nutrient by id and name, with a numeric amount that starts at 0.
 */
package com.zalvivex.JSONModel.Health.meal;

public class UnitItem {

    public String id = "";
    public String foodId = "";
    public String nutritionalId = "";
    public String nutritionalName = "";
    public Integer number = 0;
}
