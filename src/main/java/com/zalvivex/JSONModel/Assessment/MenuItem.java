/*
 * Holds one key and value pair of strings, both starting empty rather than null.
 */
package com.zalvivex.JSONModel.Assessment;

public class MenuItem {
    public String key = "";
    public String value = "";
}
