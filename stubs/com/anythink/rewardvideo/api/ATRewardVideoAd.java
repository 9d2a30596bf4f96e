// Stand-in for the TopOn ad SDK, which can't be had here.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void failed(AdError adError) {
        listener.onRewardedVideoAdFailed(adError);
    }

    /**
     * Plays, rewards and closes at once, unlike TopOn, where these callbacks follow the user
     * watching the video.
     */
    @Override
    protected void play(ATAdInfo info) {
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
