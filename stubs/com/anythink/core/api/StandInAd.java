// Stand-in for the TopOn ad SDK, which can't be had here.
package com.anythink.core.api;

import android.app.Activity;
import android.util.Log;

// The stand-in's full-screen ads: a load while one is under way is not asked again; a shown ad plays through
// at once and is no longer ready.
public abstract class StandInAd {
    private final String placementId;
    private boolean loading;
    private boolean ready;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        ATSDK.load(getClass().getSimpleName(), placementId, () -> {
            loading = false;
            ready = true;
            loaded();
        }, adError -> {
            loading = false;
            failed(adError);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The activity is ignored here; TopOn's full-screen ads show from it.
     */
    public void show(Activity activity) {
        Log.i(getClass().getSimpleName(), "show placementId=" + placementId + " ready=" + ready);
        if (ready) {
            ready = false;
            play(new ATAdInfo(placementId));
        }
    }

    protected abstract void loaded();

    protected abstract void failed(AdError adError);

    protected abstract void play(ATAdInfo info);
}
