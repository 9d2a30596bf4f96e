/*
 * Starts the TapDB and TalkingData statistics SDKs under one channel, with the main activity as
 * context. MainUtil.mainActivity must already be set, and the tests show this runs on every
 * SDKUtil.init.
 */
package com.sdk;

import com.frostwell.util.MainUtil;
import com.sdk.sdk.SDKConfig;
import com.tapdb.sdk.TapDB;
import com.tendcloud.tenddata.TCAgent;

public class StatisticsSDKUtil {
    // 初始化统计SDK
    public static void init(String channel) {
        TapDB.init(MainUtil.mainActivity, SDKConfig.tapDBAppId, channel);
        TCAgent.init(MainUtil.mainActivity, SDKConfig.talkingDataAppId, channel);
    }
}
