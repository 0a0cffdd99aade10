/*
 * One tracking entry: time, text, and an optional state label and image.
 */
package com.zalvivex.JSONModel.Mine.Item;

public class LogisticsListItem {
    //时间
    public String time = "";
    //物流内容
    public String context = "";
    //物流状态文字
    public String stateName;
    //物流状态图片
    public String stateImage;
}
