package com.zalvivex.JSONModel.Mine.Item;

//兑换券信息
public class VoucherListItem {
    //名字
    public String couponName = "";
    //结束日期
    public String validEndDate = "";
    //兑换券数量
    public int num = 0;
    //商品id
    public String merchandiseId = "";
    //规格id
    public String standardId = "";
    //商品名称
    public String merchandiseName = "";
    //规格name
    public String standardName = "";
    //图片地址
    public String standardPic = "";
    //默认 1
    public int status = 1;
    //兑换券类型【0=商品兑换券；1=售后返点；2=优惠券；3=降积分】
    public int type = 0;
}
