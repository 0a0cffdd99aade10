/*
 * Income record that can be turned into a WalletBillFlowItem marked as income.
 */
package com.zalvivex.JSONModel.Mine.Item;

//收益
public class IncomeRecordItem {
    //类型
    public String type = "";

    //创建时间
    public String createTime = "";

    //金额
    public Double amount = 0.0;

    public WalletBillFlowItem toWalletFlowItem() {
        WalletBillFlowItem item = new WalletBillFlowItem();
        // setBusinessType maps the type text to a BusinessType, and unmatched or empty text gives
        // Null.
        item.setBusinessType(this.type);
        item.finishTime = this.createTime;
        item.payAmount = this.amount;
        item.flowType = WalletBillFlowItem.income;
        return item;
    }
}
