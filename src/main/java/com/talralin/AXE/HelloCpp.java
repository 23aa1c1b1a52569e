/*
 * Activity that connects the game's native library to a payment SDK and an ad SDK. Its static
 * entry points all act through the shared instance, which onCreate sets, so they rely on onCreate
 * having run. Purchases go through ChargeRunnable on the UI thread. Payment results go back to
 * native code on the GL thread through nativePayCallback.
 */
package com.talralin.AXE;

import android.os.Bundle;
import android.os.Environment;

import com.gamemenu.engine.SDK;
import com.joymeng.PaymentSdkV2.PaymentCb;
import com.joymeng.PaymentSdkV2.PaymentJoy;
import com.ltad.core.Adunion;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HelloCpp extends Cocos2dxActivity implements PaymentCb {
    /**
     * Set in onCreate and read by every static helper and by ChargeRunnable.
     */
    static HelloCpp instance;
    /**
     * Interstitial placement names, indexed by showAds.
     */
    private static final String[] ADS_TYPE = {"gamestart", "gamepause", "gamegift", "gameexit"};
    private static int[] goodsCount = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    static {
        // Runs when the class is initialized, so the native methods below are bound before any
        // call.
        System.loadLibrary("hellocpp");
    }

    public static void closePrize() {
    }

    public static void showPrize() {
    }

    public static void closeBannerAd() {
        Adunion.getInstance(instance).closeBannerAd();
    }

    public static void exitGame() {
        PaymentJoy.getInstance(instance).preExitGame(instance);
    }

    private static String getSDCardPath() {
        // Returns an empty string when external storage is not mounted, and share passes that on
        // to nativeShare.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().toString() : "";
    }

    public static boolean hasMoreGameBtn() {
        return true;
    }

    public static void moreGame() {
        if (hasMoreGameBtn()) {
            PaymentJoy.getInstance(instance).preEntryMenu(instance);
        }
    }

    static native void nativeInitMusic(boolean musicOn);

    static native void nativePayCallback(int code, int goodsIndex);

    static native void nativeShare(String sdCardPath);

    /**
     * The index is 0-based here, and ChargeRunnable adds one before charging.
     */
    public static void sendSms(int p_index) {
        SDK.onShowInteristitial();
        // Runs after the interstitial is requested, because startCharge is posted to the UI
        // thread.
        instance.runOnUiThread(new ChargeRunnable(p_index));
    }

    public static void share() {
        nativeShare(getSDCardPath());
    }

    public static void shareGame(String text) {
        PaymentJoy.getInstance(instance).preEntryShare(instance, "TempleFight2014", "TempleFight2014", text,
                null);
    }

    public static void showAds(int index) {
        // Only the upper bound is checked. For example, index 2 shows "gamegift", and any index
        // above 3 shows nothing.
        if (index <= 3) {
            Adunion.getInstance(instance).showInterstitialAd(ADS_TYPE[index]);
        }
    }

    public static void showBannerAd() {

        Adunion.getInstance(instance).showBannerAd(8);
    }

    public static void showGameScore() {

        Adunion.getInstance(instance).linkTo("gamescore");
    }

    public static void showMoreGame() {
        Adunion.getInstance(instance).linkTo("moregame");
    }

    @Override // com.joymeng.PaymentSdkV2.PaymentCb
    public void PaymentResult(final int code, final String[] goods) {
        // Only goods[0] is read. For example, "3" reaches native code as goods index 2, together
        // with the unchanged code.
        instance.runOnGLThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // The payment SDK reports 1-based goods indices; native code expects 0-based
                HelloCpp.nativePayCallback(code, Integer.parseInt(goods[0]) - 1);
            }
        });
    }

    @Override // org.cocos2dx.lib.Cocos2dxActivity, android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PaymentJoy.onCreate(this);
        // Assigned after PaymentJoy.onCreate and before nativeInitMusic, which reads the music
        // setting from PaymentJoy.
        instance = this;
        nativeInitMusic(PaymentJoy.isMusicon());
    }
}
