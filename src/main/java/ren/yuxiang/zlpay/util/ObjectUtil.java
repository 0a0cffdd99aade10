package ren.yuxiang.zlpay.util;

public class ObjectUtil {

    /**
     * value, or defaultValue when value is null.
     */
    public static <T> T withDefaultValue(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
