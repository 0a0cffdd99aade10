package com.zalvivex.JSONModel.Mine.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//退货卖丹
public class OrderRefundRecordItem implements Serializable {
    //id
    public String id = "";
    //状态
    //0 退货审核中
    //1 同意
    //2 拒绝
    //3 退货完成
    //4 取消申请
    public int status = 0;
    //明细ID
    public String detailId = "";
    //审批金额
    public Double approveAmount = 0.0;
    //申请数量
    public int applyNum = 0;
    //申请时间
    public String applyTime = "";
    //申请金额
    public Double applyAmount = 0.0;
    //审批时间
    public String approveTime = "";
    //退款时间
    public String refundeTime = "";
    //描述
    public String description = "";
    //图片
    public List<String> pictures = new ArrayList<>();
    //快递单号
    public String returnCourierNo = "";
    //物流公司
    public String returnLogisticsCompany = "";
    //服务类型 REFUND 仅退款; REFUND_RETURN 退货退款
    public String serviceType = "";
    //退款原因
    public String refundReason = "";
    //退货方式
    public String returnType = "";
    //商品状态
    public String merchandiseStatus = "";
    //拒绝信息
    public String refuseReason = "";


    /*
    * 退款状态对应值
    * */
    public String statusName() {
        /**
            0 退货审核中
            1 同意
            2 拒绝
            3 退货完成
            4 取消申请
        * */
        if (this.status == 0) {
            // Codes 0–4 follow the status list above, and any other code yields an empty string.
            // Only 3 reads as refunded; 1 is approval alone.
            return "退款申请中...";
        }
        else if(this.status == 1){
            return "商家同意了你的申请";
        }
        else if(this.status == 2){
            return "商家拒绝了你的申请";
        }
        else if(this.status == 3){
            return "已退款";
        }
        else if(this.status == 4){
            return "申请取消";
        }
        else {
            return "";
        }
    }
}
