/*
 * Order list tabs, each pairing a page index with a status string. A tab can be looked up by
 * either value, and unmatched input falls back to All.
 */
package com.zalvivex.JSONModel.Mine.Item;

import android.text.TextUtils;

//tabItem的类型
public enum OrderListType {
    All(0,"All"),
    INIT(1,"INIT"),
    PAID(2,"PAID"),
    SHIPPED(3,"SHIPPED"),
    EVALUATED(4,"EVALUATED"),
    REFUND(5,"REFUND"),

    ;
    private final int index;
    private final String value;

    OrderListType(int index,String value) {
        this.index = index;
        this.value = value;
    }

    public static OrderListType from(String value) {
        if (TextUtils.isEmpty(value)) return All;//兼容空操作

        for (OrderListType each : OrderListType.values()) {
            // Both sides are uppercased, so "paid" matches PAID. Null or empty input was already
            // sent to All above.
            if (each.getValue().toUpperCase().equals(value.toUpperCase())) {
                return each;
            }
        }
        return All;
    }

    /**
     * Index lookup: 3 gives SHIPPED, and 9 gives All.
     */
    public static OrderListType from(int page) {
        for (OrderListType each : OrderListType.values()) {
            if (page == each.getIndex())
                return each;
        }
        return All;
    }

    public int getIndex() {
        return index;
    }
    public String getValue() {
        return value;
    }

}
