/*
 * Stand-in for the billing service's callback type, which is not rebuilt here.
 */
package com.joymeng.PaymentSdkV2;

public interface PaymentCb {
    /** Receives the result code and, as its one string, the 1-based goods number. */
    void PaymentResult(int code, String[] goods);
}
