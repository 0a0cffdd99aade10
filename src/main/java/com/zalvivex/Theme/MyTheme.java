/*
 * Declares the image getters a theme must supply, each a no-argument method returning a string.
 * GreenTheme implements every one of them by returning URLs, and AppTheme stores the current
 * implementation in its image field typed as MyTheme. Adding a getter here forces every
 * implementing class to add it before it compiles.
 */
package com.zalvivex.Theme;

/**
 * Code holding AppTheme.image sees only these methods, so assigning another implementation there
 * changes every image it reads.
 */
public interface MyTheme {
    /***************    tab bar   **************/
    String tab_home();
    /**
     * Tab entries come as plain and _sel pairs, except tab_health, which has only one entry.
     */
    String tab_home_sel();
    String tab_article();
    String tab_article_sel();
    String tab_health();
    String tab_shop();
    String tab_shop_sel();
    String tab_me();
    String tab_me_sel();
    /**
     * app_icon and appLogo use different naming styles; both names are part of the contract and
     * implementations must match them exactly.
     */
    String app_icon();
    String appLogo();

    /**
     * Profile entries form a man/woman by _un_sel/_sel grid of four getters.
     */
    String profile_man_un_sel();
    String profile_man_sel();
    String profile_woman_un_sel();
    String profile_woman_sel();

    /* home */
    String home_nav_bg();
    String home_header_bg();
    String home_msg_logo();
    String home_article_logo();

    /* health */
    String health_nav_bg();
    String health_header_bg();

    /* me */
    String me_header();
    String me_ic_wait_commend();
    String me_ic_wait_get();
    String me_ic_wait_pay();
    String me_ic_wait_send();
    String me_ic_wait_shouh();
    String me_wallet_bg();

    String me_topic_check();

    String me_contact_phone();

    String order_address();
    String order_car();

    String post_success();
    String post_failure();

    /* wl logistic tracer */
    String wl_yunshu_active();
    /**
     * Each wl_ entry ends in _active; there is no counterpart for any other state.
     */
    String wl_lanjian_active();
    String wl_qianshou_active();
    String wl_paisong_active();
    String wl_xiadan_active();

    String row_left();

    /* health */
    String health_assessment_check();
    String health_assessment_uncheck();
    String health_score_tree();

    String health_test_res_header();
    String health_test_res_tree();
    String health_test_res_hand();

    String sport_back_map();
    String sport_back_stop();

    String sport_ca();
    String sport_goon();
    String sport_pause();

    String sport_speed();
    String sport_time();

    /* kf servce */
    String kf_online();

    String shop_share_bg();

    /* message cell */
    String msg_article();
    String msg_health();
    String msg_shop();

    String msg_health_ble();

    /* after service */
    String refund_logo_navigation();
    String refund_logo_phone();

    /* home flow */
    String ic_home_foot();
    String home_flow_right();
    String home_flow_leftbottom_bg();

    // after_sales
    String header_refund_detail();

    // wallet
    String wallet_bg_balance();
    /**
     * Wallet entries group by prefix: wallet_bg_, wallet_today_, wallet_total_, then the
     * wallet_flow_ set below.
     */
    String wallet_bg_cqb();
    String wallet_today_economize();
    String wallet_today_income();
    String wallet_total_economize();
    String wallet_total_income();

    String wallet_flow_type_charge();
    String wallet_flow_type_share();
    String wallet_flow_type_pay();
    String wallet_flow_type_cqb();
    String wallet_flow_type_refund();
    String wallet_flow_pay_ali();
    String wallet_flow_pay_wechat();
    String wallet_flow_type_recommend_member();
    String wallet_flow_type_buy_member();
    String wallet_flow_type_withdraw();

    /**
     * Spelled with_draw, unlike wallet_flow_type_withdraw above; both spellings are separate
     * getters.
     */
    String with_draw_activing();

    String regimental_commander();
    String regimental_commander_activing();
    String regimental_commander_enable();
    String regimental_commander_error();
    String regimental_commander_success();

    //健康微信公众号二维码
    String iblk_wechat_qr();
}
