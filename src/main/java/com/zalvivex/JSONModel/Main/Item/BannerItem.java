/*
 * Banner image address and its link target, both empty by default.
 */
package com.zalvivex.JSONModel.Main.Item;

public class BannerItem {

    public String url = "";             // 图片地址
    public String link = "";            // 链接地址

}
