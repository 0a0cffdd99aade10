/*
 * Wallet transaction row that holds its business type as an enum but reads and writes it as a
 * string through the annotated fastjson accessors. Title and icon come from the business type
 * first. payType marks package top-ups and supplies a fallback icon. A flowType equal to the
 * shared income constant marks the row as income.
 */
package com.zalvivex.JSONModel.Mine.Item;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalvivex.Theme.AppTheme;

public class WalletBillFlowItem {
    /**
     * isIncome compares flowType against this value, and IncomeRecordItem assigns it when
     * converting.
     */
    public static String income = "income";


    //类型
    BusinessType businessType = BusinessType.Null;
    /**
     * Unknown or empty strings become BusinessType.Null, so businessType stays non-null after
     * parsing.
     */
    @JSONField(name = "businessType")
    public void setBusinessType(String businessType) {
        this.businessType = BusinessType.from(businessType);
    }
    /**
     * Serializes the enum's value text, so Null writes an empty string and WithdrawCancel writes
     * CancelWithdraw.
     */
    @JSONField(name = "businessType")
    public String getBusinessType() {
        return this.businessType.getValue();
    }

    //金额
    public Double payAmount = 0.0;
    //完成时间
    public String finishTime = "";
    //收入/支出 income/pay
    public String flowType = "";
    //支付方式 WECHAT/ALI/CQB
    public String payType = "";

    public boolean isIncome() {
        return income.equals(flowType);
    }

    public enum BusinessType {
        Null("",""),

        Purchase("Purchase","购物消费"),
        Earn("Earn","分享省赚"),
        EarnRefund("EarnRefund","分享省赚-退款"),
        TopUp("TopUp","余额充值"),
        Refund("Refund","退款"),
        BonusRecommendMember("BonusRecommendMember","推荐奖励"),
        BonusPurchase("BonusPurchase"," 推荐用户购物奖励金"),
        BonusPurchaseRefund("BonusPurchaseRefund","推荐用户购物奖励金--退款"),
        BonusBuyMember("BonusBuyMember","消费奖励"),
        Withdraw("Withdraw","提现"),
        /**
         * Its stored value, CancelWithdraw, differs from the constant name, and from matches on
         * the value.
         */
        WithdrawCancel("CancelWithdraw","取消提现"),

        ;

        private final String value;
        private final String title;

        BusinessType(String value, String title) {
            this.value = value;
            this.title = title;
        }

        public static BusinessType from(String value) {
            if (TextUtils.isEmpty(value)) return Null;//兼容空操作

            for (BusinessType each : BusinessType.values()) {
                // Matching ignores case on the value string, so "topup" resolves to TopUp.
                if (value.toUpperCase().equals(each.getValue().toUpperCase())) {
                    return each;
                }
            }
            return Null;
        }

        public String getValue() {
            return value;
        }
        public String getTitle() {
            return title;
        }

        /**
         * Null and Purchase have no business icon and return null, which tells image() to use the
         * pay-type icon.
         */
        public String image() {
            switch (this) {
                case Refund:case EarnRefund:case BonusPurchaseRefund:
                    return AppTheme.image.wallet_flow_type_refund();

                case TopUp:
                    return AppTheme.image.wallet_flow_type_charge();

                case BonusRecommendMember:case BonusPurchase:
                    return AppTheme.image.wallet_flow_type_recommend_member();

                case BonusBuyMember:case Earn:
                    return AppTheme.image.wallet_flow_type_buy_member();

                case Withdraw:case WithdrawCancel:
                    return AppTheme.image.wallet_flow_type_withdraw();

                default:
                    return null;
            }
        }

    }

    private String payTypeIcon() {
        // A switch on a String needs payType to be non-null. Its default empty string gets the
        // generic pay icon.
        switch (this.payType) {
            case "WECHAT":
                return AppTheme.image.wallet_flow_pay_wechat();
            case "ALI":
                return AppTheme.image.wallet_flow_pay_ali();
            case "CQB":
                return AppTheme.image.wallet_flow_type_cqb();
            default:
                return AppTheme.image.wallet_flow_type_pay();
        }
    }


    //业务名称
    public String title() {
        if (this.businessType == null) return null;
        // A TopUp paid with CQB is titled 套餐充值 instead of 余额充值. equals needs payType to be
        // non-null.
        if (this.payType.equals("CQB") && this.businessType == BusinessType.TopUp ) {
            return "套餐充值";
        }
        else return this.businessType.getTitle();
    }

    //业务图标 根据业务类型展示 -> 无则根据支付类型展示
    public String image() {
        // A Purchase row paid by WECHAT has no business icon, so the WeChat pay icon is used.
        if (this.businessType == null) return null;
        String businessImg = this.businessType.image();
        return businessImg != null ? businessImg : payTypeIcon();
    }

}
