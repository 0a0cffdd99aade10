/*
 * Withdrawal request that turns its status code and payout method into display text, a background
 * image and a text colour. In statusImage and statusTitle, 3 means success, 2 failure and 4
 * cancelled. Every other code, including 0 and 1, shows as in progress.
 */
package com.zalvivex.JSONModel.Mine.Item;

import android.graphics.Color;
import android.text.TextUtils;

import com.zalvivex.Theme.AppTheme;
import com.zalvivex.healthy.Main.Const.PayMethod;

import java.io.Serializable;

public class WithdrawAccountItem implements Serializable {
    //微信昵称
    public String wxNickname;

    //提现状态：0初始/1管理员审批/2失败/3成功/4取消申请
    public int status = 0;

    //申请提现时间
    public String applyTime;

    //提现申请ID
    public String id;

    //提现支付方式：wx微信/ali支付宝
    public String payType;

    //支付宝账户
    public String aliAccount;

    //支付宝姓名
    public String aliAccountName;

    //提现金额
    public double amount = 0;

    //提现费用
    public double commission = 0;

    //到账金额
    public double arriveAmount = 0;

    //费率
    public double commissionRate = 10;

    //展示的收款名称
    public String account() {
        // Only an exact "ALI" gets the Alipay form. Any other payType, including null, shows the
        // WeChat nickname.
        if ("ALI".equals(payType)) {
            if (TextUtils.isEmpty(this.aliAccountName))
                return aliAccount;

            // A name X and account Y format as X(Y); an empty name shows the bare account above.
            return String.format("%s(%s)", aliAccountName, aliAccount);
        }

        return wxNickname;
    }

    //提现状态的背景图
    public String statusImage() {
        switch (status) {
            case 3:
                return AppTheme.image.post_success();
            case 2: case 4:
                return AppTheme.image.post_failure();
            default:
                return AppTheme.image.with_draw_activing();
        }
    }

    //提现收款方式的图片
    public String payTypeImage() {
        return PayMethod.PayTypeIcon(payType);
    }

    //提现状态的描述
    public String statusTitle() {
        switch (status) {
            case 3:
                return "提现成功";
            case 2:
                return "提现失败";
            case 4:
                return "取消申请";
            default:
                return "提现处理中";
        }
    }

    //提现状态的描述颜色
    public int statusColor() {
        // The colour grouping differs from statusTitle: failure code 2 shares the red of pending
        // codes 0 and 1, while 3, 4 and unknown codes are grey.
        switch (status) {
            case 0: case 1: case 2:
                return Color.parseColor("#FD4949");
            case 3:
            case 4:
            default:
                return Color.parseColor("#999999");
        }
    }
}
