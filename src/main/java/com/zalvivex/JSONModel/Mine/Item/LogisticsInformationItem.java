/*
 * Shipment tracking data whose integer state code drives three parallel switches: a status
 * sentence, a short status label and a themed image. When a code is added, all three switches must
 * be updated together. The state field starts at -1, which no switch lists, so it falls to each
 * default branch.
 */
package com.zalvivex.JSONModel.Mine.Item;

import com.zalvivex.Theme.AppTheme;

import java.util.ArrayList;
import java.util.List;

//物流信息
public class LogisticsInformationItem {

    //快递单号
    public String nu = "";
    //物流公司名字
    public String com_2 = "";
    //物流信息
    public Integer state = -1;
    //列表
    public List<LogisticsListItem> logisticsList = new ArrayList<>();


    /**
     * 展示文字信息
     **/
    public String stateContent() {
        // Switching unboxes state, so it must be non-null. Codes not listed here, such as 0 or the
        // starting -1, read as in transit.
        switch (state) {
            case 1:
                //已揽件
                return "您的快递已揽收，等待运送。";
            // Code 2 gets the same in-transit sentence as the default branch.
            case 2:
                //疑难件
                return "您的快递正在运送途中。";
            case 3:
                //已签收
                return "您的快递已被签收。";
            case 4:
                //已退签
                return "您的快递已被退钱。";
            case 5:
                //派件中
                return "您的快递正在派件中。";
            case 6:
                //退回中
                return "您的快递已被退回。";
            case 14:
                //拒签
                return "您的快递已被拒签。";
            default:
                //0或未知
                return "您的快递正在运送途中。";
        }
    }

    /**
     * 展示文字信息
     **/
    public String stateName() {
        // The labels mirror the cases in stateContent one for one, so 0 and unknown codes again
        // give 运送中.
        switch (state) {
            case 1:
                //已揽件
                return "已揽收";
            case 2:
                //疑难件
                return "运送中";
            case 3:
                //已签收
                return "已签收";
            case 4:
                //已退签
                return "已退钱";
            case 5:
                //派件中
                return "派件中";
            case 6:
                //退回中
                return "已退回";
            case 14:
                //拒签
                return "已拒签";
            default:
                //0或未知
                return "运送中";
        }
    }

    /**
     * 展示图片
     **/
    public String stateImage() {
        // Unlike the two text switches, code 0 has its own image here. Codes 3, 4, 6 and 14 all
        // share the sign-off image.
        switch (state) {
            case 0:
                //在途
                return AppTheme.image.wl_yunshu_active();
            case 1:
                //揽收
                return AppTheme.image.wl_lanjian_active();
            case 2:
                //疑难
                return AppTheme.image.wl_xiadan_active();
            case 3:
                //签收
                return AppTheme.image.wl_qianshou_active();
            case 4:
                //退签
                return AppTheme.image.wl_qianshou_active();
            case 5:
                //派件
                return AppTheme.image.wl_paisong_active();
            case 6:
                //退回
                return AppTheme.image.wl_qianshou_active();
            case 14:
                //拒签
                return AppTheme.image.wl_qianshou_active();

            // Unknown codes, including the starting -1, reuse the image of code 2.
            default:
                return AppTheme.image.wl_xiadan_active();
        }
    }
}
