package com.zalvivex.JSONModel.Mine.Item;

/**
 * Coupon row; couponAmount and type start at 0.0 and 0 (unused) rather than null.
 */
public class CouponsListItem {
    //优惠券信息id
    public String couponInfoId;

    //优惠券名称名称
    public String couponName;

    //描述
    public String detailText;

    //金额
    public Double couponAmount = 0.0;

    //使用金额限制
    public String useAmountLimit;

    //id
    public String id;

    //开始日期
    public String effectiveStartTime;

    //结束日期
    public String effectiveEndTime;

    //领取标志
    public boolean receiveFlag = false;

    //状态 (0:INIT:已领取未使用;1:USED:已使用;2:EXPIRE_DUE:已过期)
    public Integer type = 0;
}
