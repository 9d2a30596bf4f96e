package com.sdk.sdk;

import static com.frostwell.module.MainActivityTest.logs;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.frostwell.module.MainActivityTest;
import com.frostwell.module.R;
import com.frostwell.util.MainUtil;
import com.sdk.SDKUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void startAndPreload() {
        // The banner is stopped first so that no banner from an earlier test carries into this
        // launch.
        BannerAdUtil.stop();
        MainActivityTest.start();
        // Delivers the preloads that the launch posted.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoRewardsTheClientAndPreloadsTheNext() {
        // The preloaded video plays at once, and its reward reaches the client as videoAdComplete
        // with no payload.
        SDKUtil.callSdk("showVideoAd", new JSONObject());
        assertEquals(List.of("receive videoAdComplete null"), logs("GameClient"));
        // A null JSON argument is accepted as well.
        SDKUtil.callSdk("showVideoAd", null);
        idle();
        assertEquals(2, logs("GameClient").size());
        // There are three loaded callbacks: the preload, plus one reload after each of the two
        // plays. The later reload is posted while idle is already running, and idle still runs it.
        assertEquals(3, Collections.frequency(logs("toponSDK"), "VideoAdUtil.onRewardedVideoAdLoaded"));
    }

    @Test
    public void failedVideoLoadRewardsNothing() {
        String id = SDKConfig.videoAdId;
        SDKConfig.videoAdId = "";
        try {
            // Relaunches so that the preload uses the empty id.
            MainActivityTest.start();
            idle();
            SDKUtil.callSdk("showVideoAd", null);
            idle();
            // There are two failed loads, one after the relaunch and one after the show call, and
            // no reward reached the client.
            assertEquals(2, Collections.frequency(logs("toponSDK"), "VideoAdUtil.onRewardedVideoAdFailed:empty placement id"));
            assertEquals(List.of(), logs("GameClient"));
        } finally {
            SDKConfig.videoAdId = id;
        }
    }

    @Test
    public void bannerShowsClosesStopsAndShowsAnew() {
        ViewGroup container = MainUtil.mainActivity.findViewById(R.id.banner_container);
        SDKUtil.callSdk("showBannerAd", null);
        idle();
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, banner.getChildCount());
        SDKUtil.callSdk("closeBannerAd", null);
        // Closing only hides the container, and the same banner stays inside it.
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(banner, container.getChildAt(0));
        SDKUtil.callSdk("stopBannerAd", null);
        // Stopping both detaches the banner from the container and empties the banner itself.
        assertEquals(0, container.getChildCount() + banner.getChildCount());
        SDKUtil.callSdk("showBannerAd", null);
        idle();
        // Showing after a stop builds a new banner view and loads an ad into it.
        assertNotSame(banner, container.getChildAt(0));
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void interstitialShowsAndCloseLoadsTheNextWithoutShowing() {
        SDKUtil.callSdk("showInsertAd", null);
        SDKUtil.callSdk("closeInsertAd", null);
        idle();
        // These are InsertAdUtil's own markers, in order, across the show, the close and the idle.
        // Pinning the whole sequence makes any change in its path show up here.
        assertEquals(List.of("InsertAdUtil:show-4", "InsertAdUtil:show-6", "InsertAdUtil:show-2",
                "InsertAdUtil:show-4", "InsertAdUtil:show-6"), logs("LogUtil"));
        assertEquals(List.of("show placementId=" + SDKConfig.InsertAdId + " ready=true"), logs("ATInterstitial"));
    }

    @Test
    public void interstitialShownBeforeItIsReadyShowsOnceLoaded() {
        SDKUtil.callSdk("closeInsertAd", null);
        // The close has started a reload, so this show finds no ready ad yet.
        SDKUtil.callSdk("showInsertAd", null);
        assertEquals(List.of(), logs("ATInterstitial"));
        idle();
        // Once idle delivers the load, the pending show goes out with a ready ad.
        assertEquals(List.of("show placementId=" + SDKConfig.InsertAdId + " ready=true"), logs("ATInterstitial"));
        SDKUtil.callSdk("closeInsertAd", null);
    }

    @Test
    public void unknownNameIsOnlyLogged() {
        // The count is taken after the launch, so only calls made for noSuchAd could add to it.
        int adCalls = logs("ATSDK").size();
        SDKUtil.callSdk("noSuchAd", null);
        assertEquals("ToponSDK.callSdk unknown name: noSuchAd", logs("LogUtil").get(2));
        assertEquals(adCalls, logs("ATSDK").size());
    }
}
