/*
 * One order delivery record. Its deliverType code, 1 to 3, selects the display label and decides
 * whether it counts as third-party logistics.
 */
package com.zalvivex.JSONModel.Mine.Item;

//物流记录
public class OrderDeliverRecordItem {


    //明细id
    public String detailId = "";
    //配送方式
    //1 商家配送
    //2 自提
    //3 第三方物流
    public int deliverType = 1;
    //快递公司
    public String deliverCompany = "";
    //快递数量
    public int deliverNum = 0;
    //物流单号
    public String trackingNumber = "";
    //备注
    public String note = "";
    //创建时间
    public String createTime = "";


    public boolean isThird() {
        return this.deliverType == 3;
    }

    public String deliverValue() {
        //配送方式
        //1 商家配送
        //2 自提
        //3 第三方物流
        if (this.deliverType == 1) {
            return "商家配送";
        }
        else if (this.deliverType == 2) {
            return "自提";
        }
        else if (this.deliverType == 3) {
            return "三方物流";
        }

        // Any code outside 1 to 3 yields an empty label rather than null, so callers never get
        // null here.
        return "";
    }
}
