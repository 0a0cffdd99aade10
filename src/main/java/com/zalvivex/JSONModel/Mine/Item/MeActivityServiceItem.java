/*
 * Plain data holder for an entry's title, icon and android strings, each defaulting to empty.
 */
package com.zalvivex.JSONModel.Mine.Item;

public class MeActivityServiceItem {
    public String title = "";
    public String icon = "";
    public String android = "";

    public MeActivityServiceItem() {
    }
}
