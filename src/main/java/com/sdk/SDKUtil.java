/*
 * Keeps one shared SDKBasic, created as a ToponSDK by the first init, and forwards exit and named
 * JSON calls to it on the main activity's UI thread, so init must come first.
 */
package com.sdk;

import com.frostwell.module.MainActivity;
import com.frostwell.util.MainUtil;
import com.sdk.sdk.ToponSDK;

import org.json.JSONObject;

public class SDKUtil {
    public static SDKBasic sdk;
    public static void init() {
        // 创建SDK
        if (sdk == null) {
            sdk = new ToponSDK();
            sdk.init();
        }

        // Runs on every init call, even when sdk already exists.
        StatisticsSDKUtil.init(MainActivity.channel);
    }

    // 退出
    public static void exit() {
        MainUtil.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.exit();
            }
        });
    }

    public static void callSdk(String name, JSONObject json) {
        MainUtil.mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdk.callSdk(name, json);
            }
        });
    }
}
