/*
 * Shows a splash ad in its own activity and then finishes itself. onCreate sizes the ad container
 * to the screen orientation and starts loading; a loaded ad is shown in that container. Once the
 * ad is shown, a countdown and a tappable skip label appear. A failed load, the ad's dismissal,
 * the skip tap or the countdown's end all call jumpToMainActivity, which finishes the activity
 * only once.
 */
package com.sdk.sdk;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.frostwell.module.R;
import com.frostwell.util.MainUtil;

public class SplashAdShowActivity extends FragmentActivity implements ATSplashAdListener{
    ATSplashAd splashAd;
    /**
     * Guards finish() against the several callbacks that may each try to close the screen.
     */
    boolean hasHandleJump = false;//判断是否已经完成跳转标志位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_ad_show);
        FrameLayout splashAdContainer = findViewById(R.id.splash_ad_container);
        // The width and height set below are written straight into this params object.
        ViewGroup.LayoutParams lp = splashAdContainer.getLayoutParams();

        // 判断屏幕方向
        int screenOrientation = getResources().getConfiguration().orientation;
        // 横屏
        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            // Landscape takes 90% of the width and the full height, e.g. 2400x1080 px gives
            // 2160x1080.
            lp.width = (int)((getResources().getDisplayMetrics().widthPixels) * 0.9);
            lp.height = getResources().getDisplayMetrics().heightPixels;
        }
        //竖屏
        else if (screenOrientation == Configuration.ORIENTATION_PORTRAIT)
        {
            lp.width = getResources().getDisplayMetrics().widthPixels;
            // Portrait keeps the full width and 85% of the height, e.g. 1080x2400 gives 1080x2040.
            lp.height = (int)((getResources().getDisplayMetrics().heightPixels) * 0.85);
        }
        else
        {
            // Any other orientation value uses the portrait sizing.
            lp.width = getResources().getDisplayMetrics().widthPixels;
            lp.height = (int)((getResources().getDisplayMetrics().heightPixels) * 0.85);
        }

        // 显示广告
        splashAd = new ATSplashAd(MainUtil.mainActivity, SDKConfig.splashAdId, this);
        // Results arrive through this activity's ATSplashAd callbacks, since it was passed as the
        // listener.
        splashAd.loadAd();
    }

    @Override
    public void onAdLoaded() {
        Log.i("SplashAdShowActivity", "onAdLoaded---------");
        // Shows into the same container sized in onCreate.
        splashAd.show(this, findViewById(R.id.splash_ad_container));
    }

    @Override
    public void onNoAdError(AdError adError) {
        //开屏广告加载失败的错误回调
        Log.i("SplashAdShowActivity", "onNoAdError---------:" + adError.printStackTrace());
        jumpToMainActivity();
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        Log.i("SplashAdShowActivity", "onAdShow:"+atAdInfo.toString());
        Log.i("SplashAdShowActivity", "onAdShow:"+"getNetworkFirmId:" + atAdInfo.getNetworkFirmId());

        // The skip control and its countdown appear only after the ad is actually shown, not when
        // it loads.
        skipViewSetting();
    }

    // 设置跳过按钮
    private void skipViewSetting()
    {
        Log.i("SplashAdShowActivity", "onAdShow:"+"skipViewSetting:");
        TextView skipView = findViewById(R.id.splash_ad_skip);
        // Counts down SDKConfig.splashAdTime in 1 s ticks. The label shows whole seconds left, so
        // 4999 ms shows 4.
        CountDownTimer timer = new CountDownTimer(SDKConfig.splashAdTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                skipView.setText(millisUntilFinished / 1000 + " | " + "跳过");
            }

            @Override
            public void onFinish() {
                jumpToMainActivity();
            }
        };
        // The countdown may end after another path has already finished the activity; the
        // hasHandleJump flag keeps it from finishing twice.
        timer.start();
        skipView.setVisibility(View.VISIBLE);
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                jumpToMainActivity();
            }
        });
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        //开屏广告点击回调
        Log.i("SplashAdShowActivity", "onAdClick:\n" + atAdInfo.toString());
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo) {
        Log.i("SplashAdShowActivity", "onAdDismiss:\n" + atAdInfo.toString());
        jumpToMainActivity();
    }

    /**
     * 完成跳转逻辑
     */
    public void jumpToMainActivity() {

        if (!hasHandleJump) {
            hasHandleJump = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad when the activity goes away, whichever path closed it.
        if (splashAd != null) {
            splashAd.onDestory();
        }
    }
}
