package com.zalvivex.JSONModel.Mine.Item;

/**
 * Points ledger row; pointScore defaults to 0, the other fields to null.
 */
public class MyPointDetailBean {

    //id
    public String id;
    //积分变动流向
    public String flowType;
    //积分类型id
    public String pointTypeId;
    //积分变动类型
    public String pointTypeName;
    //积分数值
    public Integer pointScore = 0;
    //创建时间
    public String createTime;
    //账户id
    public String memberAccountId;
}
