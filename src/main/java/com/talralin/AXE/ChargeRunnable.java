/*
 * Starts a charge for one goods slot. sendSms posts it to the UI thread, and it calls startCharge
 * on the PaymentJoy instance tied to HelloCpp.instance.
 */
package com.talralin.AXE;

import com.joymeng.PaymentSdkV2.PaymentJoy;
import com.joymeng.PaymentSdkV2.PaymentParam;

final class ChargeRunnable implements Runnable {
    final int index;

    ChargeRunnable(int index) {
        this.index = index;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Goods are 1-based on the payment side
        PaymentParam param = new PaymentParam(this.index + 1);
        PaymentJoy.getInstance(HelloCpp.instance).startCharge(param);
    }
}
