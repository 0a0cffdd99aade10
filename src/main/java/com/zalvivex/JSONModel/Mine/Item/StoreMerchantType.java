/*
 * Plain key/value pair of strings, both empty by default.
 */
package com.zalvivex.JSONModel.Mine.Item;

public class StoreMerchantType {
    //value
    public String value = "";
    //key
    public String key = "";
}
