package com.zalvivex.JSONModel.Mine.Item;

import com.zalvivex.Others.Utils.DecimalUtil;

//退款信息
public class ApplyRefundInfoItem {
    //商品的商品单价
    public double unitPrice = 0;
    //已申请退款的总价
    public double refundAmount = 0;
    //可退款数量 在此次提交退款后剩余可退的数量
    public int leftRefundNum = 0;
    //实付金额
    public double payAmount = 0;
    //初始商品数量
    public int allNum = 0;


    /**
     * 根据退款数量计算退款金额
     * @param num 本次退款数量
     * @return 退款金额
     */
    public Double refundMoney(int num) {
        // Order matters: zero or negative num gives 0, num equal to allNum gives all of payAmount,
        // num reaching leftRefundNum gives payAmount minus refundAmount, and otherwise unitPrice ×
        // num (e.g. 9.9 × 3 = 29.7).
        if (num <= 0) return 0.;

        //如果退货数量等于总数
        if (num == allNum) return payAmount;


        //如果退货数量大于剩余退货数量
        if(num >= leftRefundNum){
            //总实付金额 - 已经退下来的钱
            return DecimalUtil.subtract(payAmount, refundAmount);
        }


        //在上述条件都不成立的情况下，如果退货数量小于剩余数量
        //直接使用退货数量 * 单价
        return DecimalUtil.multiply(unitPrice, num);
    }
}
