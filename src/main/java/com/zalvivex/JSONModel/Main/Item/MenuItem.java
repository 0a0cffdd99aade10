/*
 * Menu entry with code, id, name and value strings, all empty by default.
 */
package com.zalvivex.JSONModel.Main.Item;

public class MenuItem {
    public String code = "";
    public String id = "";
    public String name = "";
    public String value = "";
}
