/*
 * App-wide constants: domains, scheme, API host, H5 page links built from one base, storage keys
 * and contact details.
 */
package com.zalvivex.Others.Global;

public class Const {

    public static final String USER_EMPTY_PRODUCT = "TA还没有填写个人简介~";

    public static final String URL_APP_DOMAIN = "shopapp.example";
    public static final String URL_H5_DOMAIN = "h5.shopapp.example";


    public static final String APP_SCHEME = "shopapp";

    // 服务器地址
    public static final String HTTP_HOST_RELEASE = "https://api.shopapp.example/shop-application/";

    /**
     * Points at the release host, so code reading HTTP_HOST picks up any change to
     * HTTP_HOST_RELEASE.
     */
    public static final String HTTP_HOST = HTTP_HOST_RELEASE;

    public static final String H5_LINK = "https://" + URL_H5_DOMAIN + "/";

    public static final String register = H5_LINK + "register";

    /// 云端服务器
    public static final String SERVER_ADDRESS = "SERVER_ADDRESS";

    public static final String URL_PRIVATE_POLICY = H5_LINK + "privacy_policy.html";
    public static final String OPEN_LINK = H5_LINK + "open";
    public static final String URL_register_Argeement = H5_LINK + "register/argeement.html";
    public static final String URL_HEALTH_TIP = H5_LINK + "tips/huaweikit.html";
    public static final String URL_REGIMENTAL_COMMANDER_ARGEEMENT = H5_LINK + "tips/regimental-commander-argeement.html";

    public static final String USER_DEFAULT_AVATAR = "https://cdn.shopapp.example/app-images/heaer-default.png";


    // 是否显示隐私政策弹框的key
    public static final String PRIVATE_POLICY_SHOW_KEY = "PRIVATE_POLICY_SHOW_KEY";
    // 隐藏余额金额的key
    public static final String HIDE_BALANCE_KEY = "HIDE_BALANCE_KEY";


    public static final String TELEPHONE = "0000-00000000";
    public static final String WECHAT = "example_wechat";
    public static final String CqsAddress = "示例市示例区示例路1号";
    public static final Boolean showArticleComment = true;
}
