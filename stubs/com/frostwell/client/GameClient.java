// Stand-in for the game client (the game engine, another program that is not rebuilt): receives each message
// that NativeApi hands it and logs it.
package com.frostwell.client;

import android.util.Log;

public class GameClient {
    public static void receive(String name, String json) {
        Log.i("GameClient", "receive " + name + " " + json);
    }
}
