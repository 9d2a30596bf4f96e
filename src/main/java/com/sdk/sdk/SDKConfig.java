package com.sdk.sdk;

/**
 * Static settings read by the ad helpers, for example bannerAdId by BannerAdUtil and InsertAdId by
 * InsertAdUtil.
 */
public class SDKConfig {
    // 应用名字
    public static String appName = "玩具兵大作战";

    // Topon的广告id
    public static String toponAppId = "YOUR_TOPON_APP_ID";
    public static String toponAppKey = "YOUR_TOPON_APP_KEY";

    // tapDB的id
    public static String tapDBAppId = "YOUR_TAPDB_APP_ID";

    // talkingData的id
    public static String talkingDataAppId = "YOUR_TALKINGDATA_APP_ID";

    // 视频广告id
    public static String videoAdId = "YOUR_VIDEO_AD_ID";

    // banner广告id
    public static String bannerAdId = "YOUR_BANNER_AD_ID";

    // 插屏广告id
    public static String InsertAdId = "YOUR_INSERT_AD_ID";

    // 置后开屏广告id
    public static String splashAdId = "YOUR_SPLASH_AD_ID";

    // 开屏广告时间（ms）
    public static int splashAdTime = 5000;
}
