/*
 * Passes a named message to the game client, with the JSON as text, or null when there is none.
 */
package com.frostwell.module;

import com.frostwell.client.GameClient;

import org.json.JSONObject;

public class NativeApi {
    // 通知客户端
    public static void callClient(String name, JSONObject json) {
        GameClient.receive(name, json == null ? null : json.toString());
    }
}
