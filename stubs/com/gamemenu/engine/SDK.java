/*
 * Stand-in for the interstitial ad service, which is not rebuilt here: it logs the call.
 */
package com.gamemenu.engine;

import android.util.Log;

public class SDK {
    public static void onShowInteristitial() {
        Log.i("SDK", "onShowInteristitial");
    }
}
