package com.zalvivex.Others.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalUtil {

    public static String amount(Number money) {
        if (money == null) { return null; }
        // Always two decimals with no grouping, so 3 becomes "3.00". DecimalFormat rounds
        // half-even by default, so 0.125 becomes "0.12".
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        return df.format(money);
    }

    public static String amount(String money) {
        if (money == null) { return null; }

        try {
            return amount(Double.valueOf(money));
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Text that cannot be parsed is returned unchanged.
        return money;
    }


    public static String amountFormat(Number money) {
        if (money == null) { return null; }
        // Groups thousands, so 1234567.5 becomes "1,234,567.50".
        DecimalFormat df = new DecimalFormat("###,##0.00");

        return df.format(money);
    }

    public static String number(Number value) {
        // value must not be null. 1234.6 becomes "1,235".
        DecimalFormat df = new DecimalFormat("###,##0");

       return df.format(value);
    }

    public static String number(String value) {
        if (value == null) { return null; }

        try {
            // The value is parsed as an integer and grouped like number(Number), so "1234"
            // becomes "1,234".
            return number(Integer.valueOf(value));
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * 按 scale 参数指定的小数位数四舍五入，v 为 null 时按 0 处理。
     *
     * @param v
     * 需要四舍五入的数字
     * @param scale
     * 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(Double v, int scale) {
        if (scale < 0) { throw new IllegalArgumentException("The scale must be a positive integer or zero"); }
        BigDecimal b = null;
        if(v == null){
            b = new BigDecimal("0.0");
        }else{
            // Double.toString keeps the short decimal form, so 2.675 rounds to 2.68 rather than
            // following its binary value.
            b = new BigDecimal(Double.toString(v));
        }

        BigDecimal one = new BigDecimal("1");

        // Dividing by one only sets the scale with HALF_UP: 1.005 at scale 2 gives 1.01.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的加法运算
     *
     * @param m1
     *            被加数
     * @param m2
     *            加数
     * @return 两个参数的和
     */
    public static double add(double m1, double m2) {
        // Going through Double.toString makes add(0.1, 0.2) return 0.3 instead of
        // 0.30000000000000004. NaN or infinite input throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算
     *
     * @param m1
     *            被减数
     * @param m2
     *            减数
     * @return 两个参数的差
     */
    public static double subtract(double m1, double m2) {
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算
     *
     * @param m1
     *            被乘数
     * @param m2
     *            乘数
     * @return 两个参数的积
     */
    public static double multiply(double m1, double m2) {
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后 scale 位，以后的数字四舍五入。
     *
     * @param m1
     *            被除数
     * @param m2
     *            除数
     * @param scale
     *            小数点后保留几位
     * @return 两个参数的商
     */

    public static double divide(double m1, double m2,int scale) {
        if (scale < 0) { throw new IllegalArgumentException("Parameter error"); }
        BigDecimal b1 = new BigDecimal(Double.toString(m1));
        BigDecimal b2 = new BigDecimal(Double.toString(m2));

        // A divisor of 0 makes BigDecimal throw ArithmeticException. divide(10, 3, 2) gives 3.33.
        return b1.divide(b2, scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
