/*
 * Stand-in for the billing service, which is not rebuilt here. It answers every purchase unpaid,
 * takes the exit as confirmed, and shares text through Android's chooser.
 */
package com.joymeng.PaymentSdkV2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class PaymentJoy {
    private static final String TAG = "PaymentJoy";
    private static final int PAYMENT_FAILED = 1;
    private static PaymentJoy instance;
    private PaymentCb callback;

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity.getClass().getName());
    }

    /** The service's music switch: on. */
    public static boolean isMusicon() {
        return true;
    }

    /** One instance, which keeps the callback it was last given. */
    public static PaymentJoy getInstance(PaymentCb callback) {
        if (instance == null) {
            instance = new PaymentJoy();
        }
        instance.callback = callback;
        return instance;
    }

    /** Nothing is paid here: the callback gets a failure for the goods asked for. */
    public void startCharge(PaymentParam param) {
        Log.i(TAG, "startCharge " + param.goods);
        callback.PaymentResult(PAYMENT_FAILED, new String[] {String.valueOf(param.goods)});
    }

    /** The exit confirmation, taken as confirmed. */
    public void preExitGame(Activity activity) {
        Log.i(TAG, "preExitGame");
        activity.finish();
    }

    public void preEntryMenu(Activity activity) {
        Log.i(TAG, "preEntryMenu");
    }

    public void preEntryShare(Activity activity, String title, String subject, String text, String image) {
        Log.i(TAG, "preEntryShare " + text);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
