/*
 * Detaches a view from its parent; a view with no ViewGroup parent is left as it is.
 */
package com.frostwell.util;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    public static void removeSelf(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
