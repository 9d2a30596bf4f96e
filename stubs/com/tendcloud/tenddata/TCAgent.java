// Stand-in for the TalkingData statistics SDK, which can't be had here: logs the one call the project makes.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    /**
     * Only logs, unlike TalkingData, whose init starts collecting statistics.
     */
    public static void init(Context context, String appId, String channelId) {
        Log.i("TCAgent", "init appId=" + appId + " channelId=" + channelId);
    }
}
