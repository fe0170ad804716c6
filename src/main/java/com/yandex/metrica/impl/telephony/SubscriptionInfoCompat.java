/*
 * Reads the mcc and mnc strings from a SubscriptionInfo and parses each to an Integer, passing
 * null through.
 */
package com.yandex.metrica.impl.telephony;

import android.telephony.SubscriptionInfo;

final class SubscriptionInfoCompat {

    static Integer getMcc(SubscriptionInfo info) {
        return toInteger(info.getMccString());
    }

    static Integer getMnc(SubscriptionInfo info) {
        return toInteger(info.getMncString());
    }

    /**
     * Integer.valueOf throws NumberFormatException on non-numeric text and drops leading zeros, so
     * "01" becomes 1.
     */
    private static Integer toInteger(String value) {
        return value != null ? Integer.valueOf(value) : null;
    }
}
