/*
 * Implements MyTheme for the green theme by returning image URLs as strings. Nearly every getter
 * appends a fixed file name to the shared static path prefix, so the whole set moves together if
 * that prefix changes. AppTheme creates an instance as its image field, and code reaches these
 * getters through that MyTheme reference. No getter keeps state or takes arguments, so calls may
 * be made in any order and repeated, each building a new concatenated string.
 */
package com.zalvivex.Theme;

public class GreenTheme implements MyTheme {

    /**
     * Base URL shared by every getter except iblk_wechat_qr; each returns path plus a file name,
     * e.g. tab_home gives path followed by tab_home.png. It is private and nothing in this class
     * reassigns it, so results stay fixed for the life of the process.
     */
    private static String path = "https://assets.example/app-images/theme/green/";

    /* tab bar */
    public String tab_home() {
        return path + "tab_home.png";
    }
    /**
     * Tab getters come in plain and _sel pairs that differ only in the file-name suffix;
     * tab_health has no _sel getter here or in MyTheme.
     */
    public String tab_home_sel() {
        return path + "tab_home_sel.png";
    }
    public String tab_article() {
        return path + "tab_article.png";
    }
    public String tab_article_sel() {
        return path + "tab_article_sel.png";
    }
    public String tab_health() {
        return path + "tab_health.png";
    }
    public String tab_shop() {
        return path + "tab_shop.png";
    }
    public String tab_shop_sel() {
        return path + "tab_shop_sel.png";
    }
    public String tab_me() {
        return path + "tab_me.png";
    }
    public String tab_me_sel() {
        return path + "tab_me_sel.png";
    }
    
    /**
     * The method name and file name differ here: app_icon returns ic_launcher_radius.png, so the
     * asset name cannot be derived from the method name.
     */
    public String app_icon() { return path + "ic_launcher_radius.png"; }

    public String appLogo() {
        return path + "app_logo.png";
    }

    /**
     * The four profile getters form a man/woman by _un_sel/_sel grid; each pair differs only in
     * the file-name suffix.
     */
    public String profile_man_un_sel() { return path + "profile_man_un_sel.png"; }
    public String profile_man_sel() { return path + "profile_man_sel.png"; }
    public String profile_woman_un_sel() { return path + "profile_woman_un_sel.png"; }
    public String profile_woman_sel() { return path + "profile_woman_sel.png"; }

    /* home */
    public String home_nav_bg() { return path + "home_nav_bg.png"; }
    public String home_header_bg() { return path + "home_header_bg.png"; }
    /**
     * home_msg_logo maps to home_message_logo.png, another case where the file name is not the
     * method name.
     */
    public String home_msg_logo() { return path + "home_message_logo.png"; }
    public String home_article_logo() {
        return path + "home_article_logo.png";
    }

    /* health */
    public String health_nav_bg() { return path + "health_nav_bg.png"; }
    public String health_header_bg() { return path + "health_header_bg.png"; }

    /* me */
    public String me_header() {
        return path + "me_header.png";
    }
    /**
     * These me_ic_wait_ getters each map to a file of the same name, so a new one needs a file
     * with that exact name under path.
     */
    public String me_ic_wait_commend() { return path + "me_ic_wait_commend.png"; }
    public String me_ic_wait_get() { return path + "me_ic_wait_get.png"; }
    public String me_ic_wait_pay() { return path + "me_ic_wait_pay.png"; }
    public String me_ic_wait_send() { return path + "me_ic_wait_send.png"; }
    public String me_ic_wait_shouh() { return path + "me_ic_wait_shouh.png"; }
    public String me_wallet_bg() { return path + "me_wallet_bg.png"; }

    public String me_topic_check() { return path + "me_topic_check.png"; }

    public String me_contact_phone() {
        return path + "me_contact_phone.png";
    }

    public String order_address() {
        return path + "order_address.png";
    }
    public String order_car() {
        return path + "order_car.png";
    }

    public String post_success() {
        return path + "post_success.png";
    }
    public String post_failure() {
        return path + "post_failure.png";
    }

    /* wl logistic tracer */
    public String wl_yunshu_active() { return path + "wl_yunshu_active.png"; }
    /**
     * The wl_ getters all end in _active; none has another-state counterpart in this class or in
     * MyTheme.
     */
    public String wl_lanjian_active() {
        return path + "wl_lanjian_active.png";
    }
    public String wl_qianshou_active() {
        return path + "wl_qianshou_active.png";
    }
    public String wl_paisong_active() {
        return path + "wl_paisong_active.png";
    }
    public String wl_xiadan_active() {
        return path + "wl_xiadan_active.png";
    }
    public String row_left() {
        return path + "row_left.png";
    }

    /* health */
    public String health_assessment_check() { return path + "health_assessment_check.png"; }
    /**
     * check and uncheck form a pair, the same suffix pattern as the tab and profile getters.
     */
    public String health_assessment_uncheck() { return path + "health_assessment_uncheck.png"; }
    public String health_score_tree() { return path + "health_score_tree.png"; }

    public String health_test_res_header() {
        return path + "health_test_res_header.png";
    }
    public String health_test_res_tree() {
        return path + "health_test_res_tree.png";
    }
    public String health_test_res_hand() {
        return path + "health_test_res_hand.png";
    }

    /**
     * The sport_ getters, like the others, are plain concatenations with no lookup, so a wrong
     * file name only shows up when the URL is fetched.
     */
    public String sport_back_map() { return path + "sport_back_map.png"; }
    public String sport_back_stop() { return path + "sport_back_stop.png"; }

    public String sport_ca() {
        return path + "sport_ca.png";
    }
    public String sport_goon() {
        return path + "sport_goon.png";
    }
    public String sport_pause() {
        return path + "sport_pause.png";
    }

    public String sport_speed() {
        return path + "sport_speed.png";
    }
    public String sport_time() {
        return path + "sport_time.png";
    }

    /* kf service */
    public String kf_online() {
        return path + "kf_online.png";
    }

    public String shop_share_bg() {
        return path + "shop_share_bg.png";
    }

    /* message cell */
    public String msg_article() {
        return path + "msg_article.png";
    }
    public String msg_health() {
        return path + "msg_health.png";
    }
    public String msg_shop() {
        return path + "msg_shop.png";
    }

    /**
     * msg_health_ble follows the msg_ prefix of the three getters above and returns
     * msg_health_ble.png.
     */
    public String msg_health_ble() { return path + "msg_health_ble.png"; }


    /* after service */
    public String refund_logo_navigation() { return path + "refund_logo_navigation.png"; }
    public String refund_logo_phone() { return path + "refund_logo_phone.png"; }


    /* home flow */
    public String ic_home_foot() { return path + "ic_home_foot.png"; }
    /**
     * home_flow_right and home_flow_leftbottom_bg keep the method name as the file name;
     * ic_home_foot does too.
     */
    public String home_flow_right() {
        return path + "home_flow_right.png";
    }
    public String home_flow_leftbottom_bg() { return path + "home_flow_leftbottom_bg.png"; }

    // after_sales
    public String header_refund_detail() { return path + "header_refund_detail.png"; }

    // wallet
    public String wallet_bg_balance() {
        // Wallet getters split by prefix into wallet_bg_, wallet_today_, wallet_total_ and
        // wallet_flow_; each returns path plus its own name with .png.
        return path + "wallet_bg_balance.png";
    }
    public String wallet_bg_cqb() {
        return path + "wallet_bg_cqb.png";
    }
    public String wallet_today_economize() {
        return path + "wallet_today_economize.png";
    }
    public String wallet_today_income() {
        return path + "wallet_today_income.png";
    }
    public String wallet_total_economize() { return path + "wallet_total_economize.png"; }
    public String wallet_total_income() { return path + "wallet_total_income.png"; }

    public String wallet_flow_type_charge() {
        return path + "wallet_flow_type_charge.png";
    }
    public String wallet_flow_type_share() {
        return path + "wallet_flow_type_share.png";
    }
    /**
     * These compact one-line getters behave the same as the multi-line ones; only the layout
     * differs.
     */
    public String wallet_flow_type_pay() {return  path + "wallet_flow_type_pay.png";}
    public String wallet_flow_type_cqb() {return  path + "wallet_flow_type_cqb.png";}
    public String wallet_flow_type_refund() {return path + "wallet_flow_type_refund.png";}
    public String wallet_flow_pay_ali() {return path + "wallet_flow_pay_ali.png";}
    public String wallet_flow_pay_wechat() {return path + "wallet_flow_pay_wechat.png";}
    public String wallet_flow_type_recommend_member() {return path + "wallet_flow_type_recommend_member.png";}
    public String wallet_flow_type_buy_member() {return path + "wallet_flow_type_buy_member.png";}
    public String wallet_flow_type_withdraw() {return path + "wallet_flow_type_withdraw.png";}

    /**
     * Spelled with_draw, unlike wallet_flow_type_withdraw; the file name uses the same with_draw
     * spelling, so both must match exactly.
     */
    public String with_draw_activing() {
        return path + "with_draw_activing.png";
    }

    /**
     * regimental_commander has a plain image plus four suffixed variants: _activing, _enable,
     * _error and _success.
     */
    public String regimental_commander() {
        return path + "regimental_commander.png";
    }
    public String regimental_commander_activing() {
        return path + "regimental_commander_activing.png";
    }
    public String regimental_commander_enable() {
        return path + "regimental_commander_enable.png";
    }
    public String regimental_commander_error() {
        return path + "regimental_commander_error.png";
    }
    public String regimental_commander_success() {
        return path + "regimental_commander_success.png";
    }

    //健康微信公众号二维码
    public String iblk_wechat_qr() {
        // Built without path as a full .jpg URL, so changing path leaves this result unchanged.
        return "https://assets.example/app-images/health/iblk_wechat_public.jpg";
    }

}
