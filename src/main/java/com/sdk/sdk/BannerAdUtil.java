/*
 * Shows a single banner ad inside the main activity's banner container. show makes the container
 * visible, and builds and loads the banner only when none exists. close just hides the container
 * and leaves the banner attached. stop detaches and destroys the banner, so the next show builds a
 * fresh one.
 */
package com.sdk.sdk;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.frostwell.util.MainUtil;
import com.frostwell.util.RUtil;
import com.frostwell.util.ViewUtil;

public class BannerAdUtil {
    /**
     * Null until the first show and again after stop; non-null means a banner is already attached
     * to the container.
     */
    private static ATBannerView mBannerView;

    // 显示banner广告
    public static void show() {
        LinearLayout bannerContainer = MainUtil.mainActivity.findViewById(RUtil.getBannerContainerId());
        bannerContainer.setVisibility(View.VISIBLE);
        // Guards against adding a second banner view on repeated show calls.
        if (mBannerView == null)
        {
            load();
        }
    }

    // 关闭banner广告
    public static void close() {
        LinearLayout bannerContainer = MainUtil.mainActivity.findViewById(RUtil.getBannerContainerId());
        // INVISIBLE keeps the container's layout space, and the banner stays attached, so a later
        // show only needs to reveal it.
        bannerContainer.setVisibility(View.INVISIBLE);
    }

    // 移除并销毁banner广告
    public static void stop() {
        if (mBannerView != null) {
            ViewUtil.removeSelf(mBannerView);
            mBannerView.destroy();
        }
        // Reset even when already null, so the next show rebuilds the banner.
        mBannerView = null;
    }

    // 加载并预加载banner
    private static void load() {
        mBannerView = new ATBannerView(MainUtil.mainActivity);
        mBannerView.setPlacementId(SDKConfig.bannerAdId);

        LinearLayout bannerContainer = MainUtil.mainActivity.findViewById(RUtil.getBannerContainerId());

        // Fixed width of 800 pixels; the height follows the loaded ad's content.
        mBannerView.setLayoutParams(new FrameLayout.LayoutParams(800, ViewGroup.LayoutParams.WRAP_CONTENT));


        // Attached before loadAd, so the view is already in the layout when the ad arrives.
        bannerContainer.addView(mBannerView);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                // The logged 800 and 250 are literals, not the loaded ad's measured size.
                Log.i("BannerAdUtil", "BannerAdUtil.onAdShow" + "宽" + 800 + "高" + 250);
            }

            @Override
            public void onBannerFailed(AdError adError) {

            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {

            }

            @Override
            public void onBannerShow(ATAdInfo entity) {

            }

            @Override
            public void onBannerClose(ATAdInfo entity) {

            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {

            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }
        });
        mBannerView.loadAd();
    }
}
