/*
 * Maps payment-method codes to Chinese display labels and to theme icons. Both methods switch on
 * the same string constants, and the two WeChat codes share one label and one icon.
 */
package com.zalvivex.healthy.Main.Const;

import android.text.TextUtils;

import com.zalvivex.Theme.AppTheme;

//支付方式
public class PayMethod {
    public static final String weChat = "WECHAT";
    public static final String weChat_mp = "WX_APL";
    public static final String ali = "ALI";
    public static final String balance = "ACCOUNT";
    public static final String cqb = "CQB";
    /**
     * Null or empty input gives an empty string. An unrecognised code is returned unchanged, so it
     * still shows as its raw value.
     */
    public static String StringFrom(String value){
        if(TextUtils.isEmpty(value))return "";
        switch (value){
            case balance:
                return "余额支付";
            case cqb:
                return "CQB支付";
            case weChat:
            case weChat_mp:
                return "微信支付";
            case ali:
                return "支付宝支付";
        }
        return value;
    }

    /**
     * Returns null for null or empty input, for unknown codes and for the balance code, which has
     * no case here.
     */
    public static String PayTypeIcon(String value){
        if(TextUtils.isEmpty(value))return null;
        switch (value){
            case ali:
                return AppTheme.image.wallet_flow_pay_ali();
            case weChat:
            case weChat_mp:
                return AppTheme.image.wallet_flow_pay_wechat();
            case cqb:
                return AppTheme.image.wallet_flow_type_cqb();
        }
        return null;
    }
}
