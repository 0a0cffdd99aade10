package com.zalvivex.JSONModel.Mine.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//订单详情实体
public class OrderDetailItem implements Serializable {
    //商家名称
    public String merchantName = "";
    //订单状态
    //0 草稿
    //1 待付款
    //2 待发货
    //3 待收货
    //4 待评价
    //5 已评价
    //6 退货审核中
    //7 退货中
    //8 付款/退款审核
    //9 拒绝
    public Integer status = -1;
    //用户姓名
    public String name = "";
    //用户手机号
    public String mobile = "";
    //大地址
    public String mainAddress = "";
    //小地址
    public String detailAddress = "";
    //图片
    public String pictureUrl = "";
    //商品名字
    public String title = "";
    //商品规格
    public String saleStandardName = "";
    //商品售价
    public Double salePrice = 0.;
    //购买数量
    public Integer num = 1;
    //积分
    public Integer getPoints = 0;
    //订单编号
    public String orderNo = "";
    //订单创建时间
    public String createTime = "";
    //支付方式 WECHAT/ALI/CQB/POINTS
    public String payType = "";
    //支付时间
    public String payTime = "";
    //订单金额信息
    public Map<String,Double> priceMap = new HashMap<>();
    //订单完成时间
    public String updateTime = "";
    //订单配送（出库）记录
    public List<OrderDeliverRecordItem> deliverRecords = new ArrayList<>();
    //订单退款记录
    public List<OrderRefundRecordItem> refundRecords = new ArrayList<>();

    /**
     * Statuses 6, 7 and 8 count as refund; 0–5 and 9 do not. Unboxes status, whose default -1
     * reads as not refund.
     */
    public boolean isRefund() {
        return this.status > 5 && this.status != 9;
    }
}
