package com.huawei.android.hms.hwid;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int hwid_button_theme = 2130969066;
        public static final int hwid_color_policy = 2130969067;
        public static final int hwid_corner_radius = 2130969068;
    }

    public static final class color {

        private color() {
        }

        public static final int emui_color_gray_1 = 2131099765;
        public static final int emui_color_gray_10 = 2131099766;
        public static final int emui_color_gray_7 = 2131099767;
        public static final int hwid_auth_button_color_black = 2131099785;
        public static final int hwid_auth_button_color_blue = 2131099786;
        public static final int hwid_auth_button_color_border = 2131099787;
        public static final int hwid_auth_button_color_gray = 2131099788;
        public static final int hwid_auth_button_color_red = 2131099789;
        public static final int hwid_auth_button_color_text_black = 2131099790;
        public static final int hwid_auth_button_color_text_white = 2131099791;
        public static final int hwid_auth_button_color_white = 2131099792;
        public static final int upsdk_blue_text_007dff = 2131100004;
        public static final int upsdk_category_button_select_pressed = 2131100005;
        public static final int upsdk_color_gray_1 = 2131100006;
        public static final int upsdk_color_gray_10 = 2131100007;
        public static final int upsdk_color_gray_7 = 2131100008;
        public static final int upsdk_white = 2131100009;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int upsdk_margin_l = 2131165887;
        public static final int upsdk_margin_m = 2131165888;
        public static final int upsdk_margin_xs = 2131165889;
        public static final int upsdk_master_body_2 = 2131165890;
        public static final int upsdk_master_subtitle = 2131165891;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int hwid_auth_button_background = 2131231016;
        public static final int hwid_auth_button_normal = 2131231017;
        public static final int hwid_auth_button_round_black = 2131231018;
        public static final int hwid_auth_button_round_normal = 2131231019;
        public static final int hwid_auth_button_round_white = 2131231020;
        public static final int hwid_auth_button_white = 2131231021;
        public static final int upsdk_btn_emphasis_normal_layer = 2131231610;
        public static final int upsdk_cancel_bg = 2131231611;
        public static final int upsdk_cancel_normal = 2131231612;
        public static final int upsdk_cancel_pressed_bg = 2131231613;
        public static final int upsdk_third_download_bg = 2131231614;
        public static final int upsdk_update_all_button = 2131231615;
    }

    public static final class id {

        private id() {
        }

        public static final int action = 2131361864;
        public static final int allsize_textview = 2131361924;
        public static final int appsize_textview = 2131361932;
        public static final int cancel_bg = 2131362071;
        public static final int cancel_imageview = 2131362073;
        public static final int content_layout = 2131362170;
        public static final int content_textview = 2131362173;
        public static final int divider = 2131362248;
        public static final int download_info_progress = 2131362249;
        public static final int enable_service_text = 2131362273;
        public static final int hms_message_text = 2131362447;
        public static final int hms_progress_bar = 2131362448;
        public static final int hms_progress_text = 2131362449;
        public static final int hwid_button_theme_full_title = 2131362463;
        public static final int hwid_button_theme_no_title = 2131362464;
        public static final int hwid_color_policy_black = 2131362465;
        public static final int hwid_color_policy_blue = 2131362466;
        public static final int hwid_color_policy_gray = 2131362467;
        public static final int hwid_color_policy_red = 2131362468;
        public static final int hwid_color_policy_white = 2131362469;
        public static final int hwid_color_policy_white_with_border = 2131362470;
        public static final int hwid_corner_radius_large = 2131362471;
        public static final int hwid_corner_radius_medium = 2131362472;
        public static final int hwid_corner_radius_small = 2131362473;
        public static final int name_layout = 2131362861;
        public static final int name_textview = 2131362862;
        public static final int scroll_layout = 2131363340;
        public static final int size_layout = 2131363400;
        public static final int third_app_dl_progress_text = 2131363520;
        public static final int third_app_dl_progressbar = 2131363521;
        public static final int third_app_warn_text = 2131363522;
        public static final int version_layout = 2131363801;
        public static final int version_textview = 2131363802;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_endisable_service = 2131558477;
        public static final int hms_download_progress = 2131558625;
        public static final int upsdk_app_dl_progress_dialog = 2131558965;
        public static final int upsdk_ota_update_view = 2131558966;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131951645;
        public static final int hms_abort = 2131951725;
        public static final int hms_abort_message = 2131951726;
        public static final int hms_base_google = 2131951727;
        public static final int hms_base_vmall = 2131951728;
        public static final int hms_bindfaildlg_message = 2131951729;
        public static final int hms_bindfaildlg_title = 2131951730;
        public static final int hms_cancel = 2131951731;
        public static final int hms_check_failure = 2131951732;
        public static final int hms_check_no_update = 2131951733;
        public static final int hms_checking = 2131951734;
        public static final int hms_confirm = 2131951735;
        public static final int hms_download_failure = 2131951736;
        public static final int hms_download_no_space = 2131951737;
        public static final int hms_download_retry = 2131951738;
        public static final int hms_downloading = 2131951739;
        public static final int hms_downloading_loading = 2131951740;
        public static final int hms_downloading_new = 2131951741;
        public static final int hms_gamebox_name = 2131951742;
        public static final int hms_install = 2131951743;
        public static final int hms_install_message = 2131951744;
        public static final int hwid_huawei_login_button_text = 2131951755;
        public static final int hms_retry = 2131951748;
        public static final int hms_update = 2131951749;
        public static final int hms_update_continue = 2131951750;
        public static final int hms_update_message = 2131951751;
        public static final int hms_update_message_new = 2131951752;
        public static final int hms_update_nettype = 2131951753;
        public static final int hms_update_title = 2131951754;
        public static final int upsdk_app_dl_installing = 2131952354;
        public static final int upsdk_app_download_info_new = 2131952355;
        public static final int upsdk_app_size = 2131952356;
        public static final int upsdk_app_version = 2131952357;
        public static final int upsdk_cancel = 2131952358;
        public static final int upsdk_checking_update_prompt = 2131952359;
        public static final int upsdk_choice_update = 2131952360;
        public static final int upsdk_connect_server_fail_prompt_toast = 2131952361;
        public static final int upsdk_detail = 2131952362;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131952363;
        public static final int upsdk_install = 2131952364;
        public static final int upsdk_no_available_network_prompt_toast = 2131952365;
        public static final int upsdk_ota_app_name = 2131952366;
        public static final int upsdk_ota_cancel = 2131952367;
        public static final int upsdk_ota_force_cancel_new = 2131952368;
        public static final int upsdk_ota_notify_updatebtn = 2131952369;
        public static final int upsdk_ota_title = 2131952370;
        public static final int upsdk_storage_utils = 2131952371;
        public static final int upsdk_store_url = 2131952372;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131952373;
        public static final int upsdk_third_app_dl_install_failed = 2131952374;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131952375;
        public static final int upsdk_update_check_no_new_version = 2131952376;
        public static final int upsdk_updating = 2131952377;
    }

    public static final class style {

        private style() {
        }

        public static final int upsdkDlDialog = 2132017906;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] HuaweiIdAuthButton = { 2130969066, 2130969067, 2130969068 };
        public static final int HuaweiIdAuthButton_hwid_button_theme = 0;
        public static final int HuaweiIdAuthButton_hwid_color_policy = 1;
        public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;
    }
}
