/*
 * Wraps a system service lookup so that a missing service or any exception logs a warning and
 * yields null instead of propagating, and reports whether the device runs at least a given SDK
 * level.
 */
package com.yandex.metrica.impl.telephony;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function1;

final class SystemServiceHelper {

    /**
     * The cast to S is unchecked, so a wrong service type fails only inside lookup, where the
     * catch turns it into null; lookup's own result, null included, is returned as is.
     */
    @SuppressWarnings("unchecked")
    static <S, R> R callSystemService(Function1<S, R> lookup, Context context, String serviceName,
            String whatFor, String serviceClassName) {
        try {
            S service = (S) context.getSystemService(serviceName);
            if (service != null) {
                return lookup.invoke(service);
            }
            Log.w("SystemServiceHelper", "No " + serviceClassName + " for " + whatFor);
        } catch (Exception e) {
            Log.w("SystemServiceHelper", "Failed " + whatFor + " from " + serviceClassName, e);
        }
        return null;
    }

    /**
     * For example, level 29 on an API 30 device gives true.
     */
    static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
