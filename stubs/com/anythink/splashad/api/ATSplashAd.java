// Stand-in for the TopOn ad SDK, which can't be had here.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private View ad;
    private boolean released;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    // A released ad calls back no more.
    public void loadAd() {
        ATSDK.load("ATSplashAd", placementId, () -> {
            if (!released) {
                listener.onAdLoaded();
            }
        }, adError -> {
            if (!released) {
                listener.onNoAdError(adError);
            }
        });
    }

    /**
     * Shows a placeholder at once and never calls onAdDismiss, unlike TopOn, whose splash reports
     * dismissal when it ends or is skipped.
     */
    public void show(Activity activity, ViewGroup container) {
        Log.i("ATSplashAd", "show placementId=" + placementId);
        ad = ATSDK.placeholder(activity, 0xFF2E7D32);
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(new ATAdInfo(placementId));
    }

    public void onDestory() {
        Log.i("ATSplashAd", "onDestory placementId=" + placementId);
        released = true;
        if (ad != null && ad.getParent() instanceof ViewGroup) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }
}
