// Stand-in for the TopOn ad SDK, which can't be had here.
package com.anythink.banner.api;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Adds a fixed placeholder and reports it loaded, then shown, where TopOn fetches and renders
     * a network ad.
     */
    public void loadAd() {
        ATSDK.load("ATBannerView", placementId, () -> {
            addView(ATSDK.placeholder(getContext(), 0xFF1565C0), new LayoutParams(LayoutParams.MATCH_PARENT, 250));
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo(placementId));
        }, listener::onBannerFailed);
    }

    public void destroy() {
        Log.i("ATBannerView", "destroy placementId=" + placementId);
        removeAllViews();
    }
}
