/*
 * Static string helpers that hash text to lowercase hex MD5, format millisecond timestamps,
 * validate input against fixed regular expressions, build random colors and compact UUIDs, detect
 * .mp4 links and strip markup from text. Each check* validator except checkIsEmpty goes through
 * the private checkString, which rejects null or empty input before a whole-string regex match.
 * Date conversion is passed on to TimeTool.
 */
package com.zalvivex.Others.Utils;

import android.net.Uri;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringTool {

    /**
     * Hashes the string's bytes in the platform default encoding and returns 32 lowercase hex
     * characters. A null argument throws, and null is returned only if the MD5 algorithm is
     * unavailable.
     */
    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte aHash : hash) {
            // Integer.toHexString drops leading zeros, so a byte of 0x0A would give "a" alone; the
            // padding keeps two characters per byte, giving "0a".
            if ((aHash & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(aHash & 0xFF));
        }
        return hex.toString();
    }

    /**
     * Reads linux as milliseconds since the epoch, with the format first, which is the reverse of
     * TimeTool.linuxToString. Null, empty or the literal text "null" yields "", and non-numeric
     * text throws NumberFormatException.
     */
    public static String linuxToString(String format, String linux) {
        if (linux == null || linux.isEmpty() || linux.equals("null")) return "";
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(linux)));
    }

    public static String dateToString(Date date, String format) {
        return TimeTool.dateToString(date, format);
    }

    public static Date stringToDate(String date, String format) {
        return TimeTool.stringToDate(date, format);
    }

    public static boolean checkPhoneNumber(CharSequence phoneNum) {
        String mobile = "^[1][345789][0-9]{9}$";
        return checkString(phoneNum, mobile);
    }

    public static boolean checkPositiveInteger(CharSequence string) {
        // Needs at least one nonzero digit, so "007" passes while "0" and "000" fail.
        String check = "^[0-9]*[1-9][0-9]*$";
        return checkString(string, check);
    }

    public static boolean checkMoney(CharSequence str) {
        // A leading zero is allowed only as a lone 0, with up to two decimals: "0.5" and "12."
        // pass, while "01" and "1.234" fail.
        String check = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        return checkString(str, check);
    }

    public static boolean checkSMSCode(CharSequence str) {
        String check = "[0-9]{6}";
        return checkString(str, check);
    }

    public static boolean checkPassword(CharSequence str) {
        // The two lookaheads reject input that is all digits or all letters, so "abc123" passes
        // and "abcdef" fails.
        String check = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$";
        return checkString(str, check);
    }

    public static boolean checkIsEmpty(CharSequence charSequence) {
        if (charSequence == null) return true;
        return charSequence.toString().replaceAll("\\s*", "").isEmpty();
    }


    private static boolean checkString(CharSequence string, String regularExpression) {
        boolean flag = false;
        if (string == null || string.length() == 0) {
            return false;
        }
        Pattern regex = Pattern.compile(regularExpression);
        Matcher matcher = regex.matcher(string);
        flag = matcher.matches();
        return flag;
    }

    public static String getRandomColor() {
        Random random = new Random();
        String R, G, B;
        String color = "#";
        // Each channel is 0 to 255, and single hex digits are zero-padded, so 11 becomes "0B" and
        // the result is always # followed by six uppercase hex digits.
        R = Integer.toHexString(random.nextInt(256)).toUpperCase();
        G = Integer.toHexString(random.nextInt(256)).toUpperCase();
        B = Integer.toHexString(random.nextInt(256)).toUpperCase();
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        color += R + G + B;
        return color;
    }


    /**
     * A URL whose lowercase text ends with ".mp4" is a video, as in CoverImageView.setUrl.
     */
    public static boolean isMp4Url(String url) {
        return url != null && url.toLowerCase().endsWith(".mp4");
    }

    public static boolean isMp4Uri(Uri uri) {
        return uri != null && isMp4Url(uri.toString());
    }

    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String removeHTMLElement(String content) {
        if (TextUtils.isEmpty(content)) return "";
        String regxpForTag = "<[^>]*>";
        String regxpForTagAttrib = "[(/>)<]";
        // Entities such as &amp; are removed before tags. The later steps delete any leftover
        // brackets, slashes and parentheses one character at a time, and then all whitespace.
        String result = content.replaceAll("&[a-zA-Z]{1,10};", "");
        result = result.replaceAll(regxpForTag, "");
        result = result.replaceAll(regxpForTagAttrib, "");
        result = result.replaceAll("\\s*|\t|\r|\n", "");
        result = result.replaceAll("&nbsp;", " ");
        return result;
    }


}
