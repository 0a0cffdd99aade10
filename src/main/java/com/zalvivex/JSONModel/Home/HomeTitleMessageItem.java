/*
 * Home title message text with its link; unlike most models here, both fields start null.
 */
package com.zalvivex.JSONModel.Home;

public class HomeTitleMessageItem {
    public String content;
    public String link;
}
