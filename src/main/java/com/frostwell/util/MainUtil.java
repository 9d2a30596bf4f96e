/*
 * Static holder for the main activity, set in MainActivity.onCreate and read by the SDK code.
 */
package com.frostwell.util;

import com.frostwell.module.MainActivity;

public class MainUtil {
    public static MainActivity mainActivity;
}
