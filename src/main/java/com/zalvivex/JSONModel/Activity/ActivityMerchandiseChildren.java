/*
 * Data model for one related merchandise option: its ids, names, picture and discount price, plus
 * a selected flag.
 */
package com.zalvivex.JSONModel.Activity;

public class ActivityMerchandiseChildren {
    public String merchandiseId;
    public String standardId;
    public String activityMerchandiseId;
    public String standardName;
    public String merchandiseName;
    public String picture;
    public Double relateMerchandiseDiscountPrice;
    public boolean selected;
}
