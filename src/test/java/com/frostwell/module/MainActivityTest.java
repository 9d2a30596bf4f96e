package com.frostwell.module;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.frostwell.util.MainUtil;
import com.sdk.SDKUtil;
import com.sdk.sdk.SDKConfig;
import com.sdk.sdk.SplashAdShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // Android launches the main activity; the SDK that an earlier test created is dropped first.
    public static MainActivity start() {
        // SDKUtil.init creates the SDK only while this field is null, as the once-only test shows.
        // Clearing it makes this launch run ATSDK.init and the preloads again.
        SDKUtil.sdk = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the messages logged under one tag, in order. Robolectric's ShadowLog collects them
     * and resets them between tests.
     */
    public static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitialisesTheSdkPreloadsAdsAndStartsTheSplash() {
        MainActivity activity = start();
        assertSame(activity, MainUtil.mainActivity);
        assertNotNull(activity.findViewById(R.id.banner_container));
        // onCreate started the splash with startActivity. Robolectric records that intent instead
        // of launching it, so the test launches it by hand on the next line.
        Intent splash = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashAdShowActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashAdShowActivity.class, splash).setup();
        // Load results are posted to the main looper, so idling delivers the preloads and the
        // splash load.
        shadowOf(Looper.getMainLooper()).idle();
        // The order follows ToponSDK.init (init, video, interstitial); the splash load comes last
        // because it starts only when the splash activity is created.
        assertEquals(List.of("init appId=" + SDKConfig.toponAppId + " appKey=" + SDKConfig.toponAppKey,
                "ATRewardVideoAd.load placementId=" + SDKConfig.videoAdId,
                "ATInterstitial.load placementId=" + SDKConfig.InsertAdId,
                "ATSplashAd.load placementId=" + SDKConfig.splashAdId), logs("ATSDK"));
        // Of the loads delivered, only the rewarded video's listener logs under this tag.
        assertEquals(List.of("VideoAdUtil.onRewardedVideoAdLoaded"), logs("toponSDK"));
    }

    @Test
    public void everyInitRunsTheStatisticsButCreatesTheSdkOnce() {
        start();
        // This is a second init on the same activity. sdk is now set, so only the statistics setup
        // repeats.
        SDKUtil.init();
        String tapDB = "init appId=" + SDKConfig.tapDBAppId + " channel=" + MainActivity.channel;
        String talkingData = "init appId=" + SDKConfig.talkingDataAppId + " channelId=" + MainActivity.channel;
        // There are two entries each: one from the launch's init and one from the call above.
        assertEquals(List.of(tapDB, tapDB), logs("TapDB"));
        assertEquals(List.of(talkingData, talkingData), logs("TCAgent"));
        // Only the launch's init reached ATSDK, so the existing SDK object was kept.
        assertEquals(1, logs("ATSDK").stream().filter(line -> line.startsWith("init")).count());
    }

    @Test
    public void exitFinishesTheMainActivity() {
        MainActivity activity = start();
        // exit reaches ToponSDK.exit, which finishes the main activity.
        SDKUtil.exit();
        assertTrue(activity.isFinishing());
    }
}
