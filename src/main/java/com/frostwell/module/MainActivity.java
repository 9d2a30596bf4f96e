/*
 * Entry activity: it shows the layout that holds the banner container, publishes itself through
 * MainUtil, then starts the SDKs.
 */
package com.frostwell.module;

import android.app.Activity;
import android.os.Bundle;

import com.frostwell.util.MainUtil;
import com.sdk.SDKUtil;

public class MainActivity extends Activity {
    // 渠道
    public static String channel = "YOUR_CHANNEL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must come before SDKUtil.init, because the statistics and ad SDK setup both read
        // MainUtil.mainActivity.
        MainUtil.mainActivity = this;
        SDKUtil.init();
    }
}
