/*
 * The contract an SDK backend fills: start up, exit, and handle named calls that carry JSON
 * arguments.
 */
package com.sdk;

import org.json.JSONObject;

public abstract class SDKBasic {
    public abstract void init();

    public abstract void exit();

    public abstract void callSdk(String name, JSONObject json);
}
