package com.zalvivex.Others.Utils;

public class ObjectUtil {

    /**
     * value, or defValue when value is null.
     */
    public static <T> T onDefaultValue(T value, T defValue) {
        return value != null ? value : defValue;
    }
}
