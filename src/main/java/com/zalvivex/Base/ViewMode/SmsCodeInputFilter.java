/*
 * Limits an edit field to at most six digits: non-digit insertions are rejected, and longer ones
 * are cut to fit.
 */
package com.zalvivex.Base.ViewMode;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class SmsCodeInputFilter implements InputFilter {
    private Pattern mPattern;

    public SmsCodeInputFilter() {
        mPattern = Pattern.compile("[0-9]{1,6}");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.toString();
        // The text that would remain once the replaced range dstart..dend is removed.
        String output = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();

        // 删除时替换为空串
        if (TextUtils.isEmpty(input)) return "";

        // 只允许输入0~9
        if (!mPattern.matcher(source).matches()) return "";

        // 最多只允许输入六个数字
        if ((output + input).length() <= 6) return input;

        // With four digits kept and "123" pasted, only "12" is inserted.
        return input.substring(0, 6 - output.length());
    }
}
