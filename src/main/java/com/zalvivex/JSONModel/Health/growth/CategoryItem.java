/*
 * Holds one growth category's fields; every field starts non-null, with strings empty and both
 * Boolean flags false, so unset values never read as null.
 */
package com.zalvivex.JSONModel.Health.growth;

public class CategoryItem {

    public String id = "";
    public String kpi = "";
    public String type = "";
    public String parentName = "";
    public String name = "";
    public String code = "";
    public String createDate = "";

    public String chartType = "";
    public String logo = "";
    public Boolean flag = false;
    public Boolean isHeader = false;
}
