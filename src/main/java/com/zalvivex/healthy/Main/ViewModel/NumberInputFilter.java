/*
 * An Android input filter that keeps an edit field holding a decimal number strictly between
 * MIN_VALUE and MAX_VALUE (0 and 10000 unless the constructor sets them), with at most two digits
 * after the point. filter builds the text as it would read after the edit and runs each check on
 * that. When a check fails it returns the span of dest being replaced, which undoes the edit, and
 * when every check passes it returns source so the edit goes through.
 */
package com.zalvivex.healthy.Main.ViewModel;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class NumberInputFilter implements InputFilter {

    private int MAX_VALUE = 10000;
    private int MIN_VALUE = 0;
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";

    private static final String ZERO_ZERO = "00";
    private static final String REGEX = "([0-9]|\\.)*";

    public NumberInputFilter() {

    }

    public NumberInputFilter(int minValue, int maxValue) {
        this.MIN_VALUE = minValue;
        this.MAX_VALUE = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means characters are being deleted, and returning "" lets the
            // deletion go through unchecked.
            return "";
        }
        //验证非数字或者小数点的情况
        String newText = destText.substring(0, dstart) + sourceText.substring(start, end) + destText.substring(dend, dest.length());
        if (!newText.matches(REGEX)) {
            return dest.subSequence(dstart, dend);
        }
        //验证小数点位置，最多只能有一个小数点
        if (newText.contains(POINTER)) {
            //首位不能输入小数点
            if (newText.startsWith(POINTER)) {
                return dest.subSequence(dstart, dend);
            }
            int index = newText.indexOf(POINTER);
            int lastIndex = newText.lastIndexOf(POINTER);
            if (index != lastIndex) {
                return dest.subSequence(dstart, dend);
            }
        }
        // A trailing point still parses, so "12." gives 12.0 and can be typed on the way to
        // "12.5".
        double sumText = Double.parseDouble(newText);
        // Both bounds are exclusive, so with the defaults typing "0" or reaching "10000" is
        // rejected.
        if (sumText >= MAX_VALUE || sumText <= MIN_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        if (newText.contains(POINTER)) {
            //小数点后不能超过2位小数
            if ((!newText.endsWith(POINTER)) && (newText.split("\\.")[1].length() > POINTER_LENGTH)) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (newText.startsWith(POINTER) || newText.startsWith(ZERO_ZERO)) {
                return dest.subSequence(dstart, dend);
            }
        }
        return source;
    }

}
