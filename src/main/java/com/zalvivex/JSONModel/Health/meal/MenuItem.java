/*
 * Id, name and code of one meal menu entry, all empty by default.
 */
package com.zalvivex.JSONModel.Health.meal;

public class MenuItem {

    public String id = "";
    public String name = "";
    public String code = "";

}
