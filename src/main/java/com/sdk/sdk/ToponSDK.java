/*
 * Ad SDK backend. init starts the ad SDK, preloads the rewarded video and the interstitial, then
 * launches the splash activity. exit finishes the main activity. callSdk maps the client's call
 * names onto the ad helpers. Every step goes through MainUtil.mainActivity, so that field must be
 * set before init runs.
 */
package com.sdk.sdk;

import android.content.Intent;

import com.anythink.core.api.ATSDK;
import com.frostwell.util.LogUtil;
import com.frostwell.util.MainUtil;
import com.sdk.SDKBasic;

import org.json.JSONObject;

public class ToponSDK extends SDKBasic {
    @Override
    public void init() {
        // This runs first so that the preloads below find the SDK already started.
        ATSDK.init(MainUtil.mainActivity, SDKConfig.toponAppId, SDKConfig.toponAppKey);
        // 预加载视频和插屏广告
        VideoAdUtil.load();
        InsertAdUtil.load();
        // 开屏广告
        MainUtil.mainActivity.startActivity(new Intent(MainUtil.mainActivity, SplashAdShowActivity.class));
    }

    @Override
    public void exit() {
        MainUtil.mainActivity.finish();
    }

    @Override
    public void callSdk(String name, JSONObject json) {
        switch (name) {
            case "showVideoAd":
                VideoAdUtil.show();
                break;
            case "showBannerAd":
                BannerAdUtil.show();
                break;
            case "closeBannerAd":
                BannerAdUtil.close();
                break;
            case "stopBannerAd":
                BannerAdUtil.stop();
                break;
            case "showInsertAd":
                InsertAdUtil.show();
                break;
            case "closeInsertAd":
                InsertAdUtil.close();
                break;
            default:
                // An unknown name is only logged, so a misspelled call from the client has no
                // other visible effect.
                LogUtil.d("ToponSDK.callSdk unknown name: " + name);
        }
    }
}
