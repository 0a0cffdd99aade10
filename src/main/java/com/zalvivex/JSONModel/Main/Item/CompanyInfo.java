/*
 * Groups six public company contact strings, each null until assigned.
 */
package com.zalvivex.JSONModel.Main.Item;

public class CompanyInfo {

    public String name,address,tel,mail,wechat,navigation;

}
