/*
 * Returns the generated resource id of the banner container view.
 */
package com.frostwell.util;

import com.frostwell.module.R;

public class RUtil {
    public static int getBannerContainerId() {
        return R.id.banner_container;
    }
}
