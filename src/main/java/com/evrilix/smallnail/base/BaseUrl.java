/*
 * Central endpoint and contact constants; the two service base addresses are read from JVM system
 * properties once, when the class initializes, and fall back to built-in defaults.
 */
package com.evrilix.smallnail.base;

/**
 * <p>
 * 网络请求地址URL
 */

public class BaseUrl {

    //小可爱服务器地址
    public static final String APP_URL = System.getProperty("smallnail.app_url", "https://api.app-server.example");

    //微信授权登录（OAuth）服务地址
    public static final String WX_OAUTH_URL = System.getProperty("smallnail.wx_oauth_url", "https://api.weixin.qq.com");

    public static final String IMAGE_URL = "https://cdn.app-server.example/";

    //小可爱显示地位距离
    public static final String APP_DISTANCE = "100000";

    //小可爱售后电话
    public static final String APP_PHONE = "呼叫（0100）5550 0100";
    public static final String APP_PHONE2 = "010055500100";
}
