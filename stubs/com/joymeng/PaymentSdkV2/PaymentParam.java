/*
 * Stand-in for the billing service's purchase request, which is not rebuilt here.
 */
package com.joymeng.PaymentSdkV2;

public class PaymentParam {
    /** The goods number, 1-based. */
    final int goods;

    public PaymentParam(int goods) {
        this.goods = goods;
    }
}
