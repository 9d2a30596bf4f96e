// Stand-in for the TopOn ad SDK, which can't be had here.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATInterstitialListener {
    void onInterstitialAdClicked(ATAdInfo entity);
    void onInterstitialAdShow(ATAdInfo entity);
    void onInterstitialAdClose(ATAdInfo entity);
    void onInterstitialAdLoaded();
    void onInterstitialAdLoadFail(AdError adError);
    void onInterstitialAdVideoStart(ATAdInfo entity);
    void onInterstitialAdVideoError(AdError adError);
    void onInterstitialAdVideoEnd(ATAdInfo entity);
}
