/*
 * Immutable value holding one SIM subscription's mcc, mnc, data roaming flag and carrier name.
 */
package com.yandex.metrica.impl.telephony;

public final class SimSubscriptionInfo {

    /**
     * Boxed so that an absent code can be null rather than zero.
     */
    public final Integer mcc;
    public final Integer mnc;
    public final boolean dataRoaming;
    public final String carrierName;

    public SimSubscriptionInfo(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.dataRoaming = dataRoaming;
        this.carrierName = carrierName;
    }
}
