/*
 * Robolectric tests of the splash activity, launched the way the app does it: from the intent that
 * MainActivity starts. They check the ad container's size in each orientation and the skip
 * countdown text. They also check that the activity finishes once after the countdown, on a failed
 * load or on skip, and that destroying it releases the ad. CountingSplash counts finish calls so
 * that a second finish would show up.
 */
package com.sdk.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.frostwell.module.MainActivityTest;
import com.frostwell.module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShowActivityTest {
    // Counts finish() calls.
    public static class CountingSplash extends SplashAdShowActivity {
        /**
         * This counts calls to finish, so a repeated finish is caught even though Android ignores
         * it.
         */
        int finishes;

        @Override
        public void finish() {
            finishes++;
            super.finish();
        }
    }

    // The start runs first and starts the splash; Android then launches it.
    private static ActivityController<CountingSplash> launch() {
        // Builds the splash from the intent that MainActivity.onCreate started; setup takes it
        // through create, start and resume.
        ActivityController<CountingSplash> controller = Robolectric.buildActivity(CountingSplash.class,
                shadowOf(MainActivityTest.start()).getNextStartedActivity()).setup();
        // A zero-second idle still runs the tasks already due, which delivers the splash load.
        idleFor(0);
        return controller;
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static ViewGroup container(SplashAdShowActivity splash) {
        return splash.findViewById(R.id.splash_ad_container);
    }

    @Test
    public void showsTheAdCountsDownFinishesAndReleasesTheAd() {
        ActivityController<CountingSplash> controller = launch();
        CountingSplash splash = controller.get();
        DisplayMetrics display = splash.getResources().getDisplayMetrics();
        // In portrait the container takes the full width and 85% of the height, truncated to int.
        assertEquals(display.widthPixels, container(splash).getLayoutParams().width);
        assertEquals((int) (display.heightPixels * 0.85), container(splash).getLayoutParams().height);
        assertEquals(1, container(splash).getChildCount());
        TextView skip = splash.findViewById(R.id.splash_ad_skip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The countdown shows 4 once the ad is shown and drops by one each second.
        assertEquals("4 | 跳过", skip.getText().toString());
        idleFor(1);
        assertEquals("3 | 跳过", skip.getText().toString());
        assertEquals(0, splash.finishes);
        // Five seconds in all take the countdown past its end, which finishes the activity exactly
        // once.
        idleFor(4);
        assertEquals(1, splash.finishes);
        // Destroying the activity releases the ad, which removes its view from the container.
        controller.pause().stop().destroy();
        assertEquals(0, container(splash).getChildCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeTakesNinetyPercentOfTheWidthAndTheFullHeight() {
        CountingSplash splash = launch().get();
        DisplayMetrics display = splash.getResources().getDisplayMetrics();
        assertEquals((int) (display.widthPixels * 0.9), container(splash).getLayoutParams().width);
        assertEquals(display.heightPixels, container(splash).getLayoutParams().height);
    }

    @Test
    public void failedLoadFinishes() {
        String id = SDKConfig.splashAdId;
        SDKConfig.splashAdId = "";
        try {
            CountingSplash splash = launch().get();
            // A failed load finishes the activity straight away, and nothing is added to the
            // container.
            assertEquals(1, splash.finishes);
            assertEquals(0, container(splash).getChildCount());
        } finally {
            SDKConfig.splashAdId = id;
        }
    }

    @Test
    public void skipFinishesOnceWhateverFollows() {
        CountingSplash splash = launch().get();
        // Tapping skip finishes the activity at once.
        splash.findViewById(R.id.splash_ad_skip).performClick();
        assertEquals(1, splash.finishes);
        // A later dismiss callback and the rest of the countdown must not finish the activity
        // again.
        splash.onAdDismiss(new ATAdInfo(SDKConfig.splashAdId));
        idleFor(5);
        assertEquals(1, splash.finishes);
    }
}
