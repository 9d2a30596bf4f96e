// Stand-in for the TapDB statistics SDK, which can't be had here: logs the one call the project makes.
package com.tapdb.sdk;

import android.content.Context;
import android.util.Log;

public class TapDB {
    /**
     * Only logs, unlike TapDB, whose init starts collecting statistics.
     */
    public static void init(Context context, String appId, String channel) {
        Log.i("TapDB", "init appId=" + appId + " channel=" + channel);
    }
}
