/*
 * Stand-in for the ad service, which is not rebuilt here: each call logs what it would show or
 * open, and does nothing else.
 */
package com.ltad.core;

import android.app.Activity;
import android.util.Log;

public class Adunion {
    private static final String TAG = "Adunion";
    private static final Adunion INSTANCE = new Adunion();

    public static Adunion getInstance(Activity activity) {
        return INSTANCE;
    }

    public void showInterstitialAd(String type) {
        Log.i(TAG, "showInterstitialAd " + type);
    }

    public void showBannerAd(int position) {
        Log.i(TAG, "showBannerAd " + position);
    }

    public void closeBannerAd() {
        Log.i(TAG, "closeBannerAd");
    }

    public void linkTo(String target) {
        Log.i(TAG, "linkTo " + target);
    }
}
