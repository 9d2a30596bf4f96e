/*
 * Drives one interstitial ad through a shared instance and an isShow flag. show either creates and
 * loads an instance, shows a ready one, or reloads one that isn't ready. When loading finishes,
 * the listener shows the ad only if isShow is still set. close clears the flag, drops the instance
 * and preloads a new one, so a later show can display it at once.
 */
package com.sdk.sdk;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.frostwell.util.LogUtil;
import com.frostwell.util.MainUtil;

public class InsertAdUtil {
    private static ATInterstitial mInterstitialAd;
    /**
     * Set by show and cleared by close; tells a finished load whether the ad is still wanted on
     * screen.
     */
    private static boolean isShow;

    // 显示插屏广告
    public static void show() {
        isShow = true;
        if (mInterstitialAd == null)
        {
            LogUtil.d("InsertAdUtil:show-1");
            load();
        } else if (mInterstitialAd.isAdReady())
        {
            LogUtil.d("InsertAdUtil:show-2");
            mInterstitialAd.show(MainUtil.mainActivity);
        } else {
            LogUtil.d("InsertAdUtil:show-3");
            mInterstitialAd.load();
        }
    }

    // 关闭插屏广告
    public static void close() {
        isShow = false;
        // The old instance is discarded rather than reused, and load builds its replacement with
        // isShow false, so the new ad is only fetched, not shown.
        mInterstitialAd = null;
        load();
    }

    // 加载并预加载插屏广告
    public static void load() {
        LogUtil.d("InsertAdUtil:show-4");
        mInterstitialAd = new ATInterstitial(MainUtil.mainActivity, SDKConfig.InsertAdId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                //插屏广告被点击时回调
            }
            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                //插屏广告展示时回调
            }
            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                //插屏广告关闭时回调
            }
            // Reads the static isShow and mInterstitialAd when the load completes, so it checks
            // whichever instance is current, which may be newer than the one that loaded.
            @Override
            public void onInterstitialAdLoaded() {
                //插屏广告加载完毕时回调，需要显示时直接显示
                if (isShow && mInterstitialAd.isAdReady()) {
                    LogUtil.d("InsertAdUtil:show-5");
                    mInterstitialAd.show(MainUtil.mainActivity);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //插屏广告加载失败时回调
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }
        });

        // Same check as the loaded callback, applied once right after construction; otherwise
        // loading starts and the callback finishes the job.
        if (isShow && mInterstitialAd.isAdReady()) {
            LogUtil.d("InsertAdUtil:show-5");
            mInterstitialAd.show(MainUtil.mainActivity);
        }else {
            LogUtil.d("InsertAdUtil:show-6");
            mInterstitialAd.load();
        }
    }
}
