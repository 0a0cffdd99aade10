package com.zalvivex.Others.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvivex.healthy.MyApplication;

/**
 * The app's stored settings, in the application's default preferences file
 * ("&lt;package&gt;_preferences"). Values are String, Boolean, Integer, Long or Float.
 */
public class SharedPreferencesHelper {

    private static SharedPreferences preferences() {
        Context context = MyApplication.getInstance();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    /**
     * Reads the value as the type of defValue (Boolean, Integer, Long, Float, otherwise String).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        SharedPreferences sp = preferences();
        Object value;
        if (defValue instanceof Boolean) value = sp.getBoolean(key, (Boolean) defValue);
        else if (defValue instanceof Integer) value = sp.getInt(key, (Integer) defValue);
        else if (defValue instanceof Long) value = sp.getLong(key, (Long) defValue);
        else if (defValue instanceof Float) value = sp.getFloat(key, (Float) defValue);
        else value = sp.getString(key, defValue == null ? null : defValue.toString());
        return (T) value;
    }

    /**
     * Stores by the value's type; any other object is stored as its text, and null removes the
     * key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value.toString());
        editor.apply();
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    public static boolean contain(String key) {
        return preferences().contains(key);
    }
}
