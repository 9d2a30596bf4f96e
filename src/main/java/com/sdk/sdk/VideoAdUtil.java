/*
 * Plays a rewarded video ad through one shared instance. show sets isShow, then loads, displays or
 * reloads, and the loaded callback displays the ad while isShow holds. Earning the reward sends
 * videoAdComplete to the client through NativeApi. Closing the video calls close, which clears
 * isShow and preloads a fresh instance without showing it.
 */
package com.sdk.sdk;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.frostwell.module.NativeApi;
import com.frostwell.util.MainUtil;

public class VideoAdUtil {
    private static ATRewardVideoAd mRewardVideoAd;
    private static boolean isShow;

    // 显示视频广告
    public static void show() {
        // isShow is checked inside load and by the loaded callback, which shows the ad when it
        // arrives.
        isShow = true;
        if (mRewardVideoAd == null)
        {
            load();
        } else if (mRewardVideoAd.isAdReady())
        {
            mRewardVideoAd.show(MainUtil.mainActivity);
        } else {
            mRewardVideoAd.load();
        }
    }

    // 关闭视频广告
    public static void close() {
        isShow = false;
        // Dropping the old instance means the next show uses the preloaded replacement or waits
        // for its load.
        mRewardVideoAd = null;
        load();
    }

    // 加载视频广告
    public static void load() {
        mRewardVideoAd = new ATRewardVideoAd(MainUtil.mainActivity, SDKConfig.videoAdId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                //视频加载完毕时回调
                Log.i("toponSDK", "VideoAdUtil.onRewardedVideoAdLoaded");
                // Reads the static field, so it checks whichever instance is current when the
                // callback fires.
                if (isShow && mRewardVideoAd.isAdReady()) {
                    mRewardVideoAd.show(MainUtil.mainActivity);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                //激励视频加载失败时回调
                Log.i("toponSDK", "VideoAdUtil.onRewardedVideoAdFailed:" + adError.getDesc());
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                //视频开始播放时回调
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                //视频播放完毕时回调
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                //视频播放失败时回调
            }

            // close runs from the listener, so each finished video both resets isShow and starts
            // preloading the next ad.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                //视频关闭时回调，重新加载
                close();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                //视频点击时回调
            }

            // The reward is reported only here, so a video closed before the reward condition
            // sends no videoAdComplete to the client.
            @Override
            public void onReward(ATAdInfo entity) {
                //满足奖励条件时通知客户端
                NativeApi.callClient("videoAdComplete", null);
            }
        });

        if (isShow && mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(MainUtil.mainActivity);
        }else {
            mRewardVideoAd.load();
        }
    }
}
