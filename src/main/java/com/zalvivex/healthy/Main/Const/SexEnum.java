/*
 * Sex as string codes: "0" for woman, "1" for man.
 */
package com.zalvivex.healthy.Main.Const;

public class SexEnum {
    public static final String woman = "0";
    public static final String man = "1";
}
