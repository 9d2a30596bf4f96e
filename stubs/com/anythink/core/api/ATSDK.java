// Stand-in for the TopOn ad SDK, which can't be had here.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public class ATSDK {
    private static boolean initialised;

    /**
     * Only logs and sets a flag, unlike TopOn, whose init starts the SDK with the given context.
     */
    public static void init(Context context, String appId, String appKey) {
        Log.i("ATSDK", "init appId=" + appId + " appKey=" + appKey);
        initialised = true;
    }

    // Shared by the stand-in's ads: the result of a load is posted to the main looper, as the real SDK does.
    public static void load(String ad, String placementId, Runnable loaded, Consumer<AdError> failed) {
        Log.i("ATSDK", ad + ".load placementId=" + placementId);
        String why = !initialised ? "ATSDK.init has not run"
                : placementId == null || placementId.isEmpty() ? "empty placement id" : null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (why == null) {
                loaded.run();
            } else {
                Log.i("ATSDK", ad + " load failed: " + why);
                failed.accept(new AdError(why));
            }
        });
    }

    // The stand-in's ad content: one solid block with a readable word.
    public static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
