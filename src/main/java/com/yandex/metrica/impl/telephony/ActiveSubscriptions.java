/*
 * Lists the device's active SIM subscriptions through SubscriptionManager and turns each one into
 * a SimSubscriptionInfo holding MCC, MNC, a data-roaming flag and the carrier name. The manager
 * call goes through SystemServiceHelper, with a stateless lookup function that reads the
 * subscription list. A null result from that lookup becomes an empty list.
 */
package com.yandex.metrica.impl.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@DoNotInline
@TargetApi(Build.VERSION_CODES.M)
public final class ActiveSubscriptions {

    /**
     * Created once in the static initializer, and the private constructor blocks any other
     * instance.
     */
    public static final ActiveSubscriptions instance;

    private ActiveSubscriptions() {
    }

    static {
        instance = new ActiveSubscriptions();
    }

    // Reads the active subscription list from the resolved SubscriptionManager.
    private static final class SubscriptionServiceLookup
            implements Function1<SubscriptionManager, List<SubscriptionInfo>> {

        /**
         * Stateless, so one shared instance serves every call.
         */
        static final SubscriptionServiceLookup instance = new SubscriptionServiceLookup();

        @Override
        public List<SubscriptionInfo> invoke(SubscriptionManager manager) {
            return manager.getActiveSubscriptionInfoList();
        }
    }

    public static final List<SimSubscriptionInfo> getActiveSubscriptions(Context context) {
        List<SubscriptionInfo> subInfoList = SystemServiceHelper.callSystemService(
                SubscriptionServiceLookup.instance,
                context,
                Context.TELEPHONY_SUBSCRIPTION_SERVICE,
                "getting active subcription info list",
                "SubscriptionManager");

        if (subInfoList != null) {
            // Capacity equals the source list's size; the default of 10 applies only to iterables
            // that are not collections, and a List always is one.
            List<SimSubscriptionInfo> result = new ArrayList<SimSubscriptionInfo>(
                    CollectionsKt.collectionSizeOrDefault(subInfoList, 10));
            for (SubscriptionInfo info : subInfoList) {

                CharSequence carrierName;
                // From API 29 (Q) on, MCC and MNC come through SubscriptionInfoCompat; below that
                // the int getters are boxed. Roaming is true only for DATA_ROAMING_ENABLE, and a
                // null carrier name stays null.
                result.add(new SimSubscriptionInfo(
                        SystemServiceHelper.isSdkAtLeast(Build.VERSION_CODES.Q)
                                ? SubscriptionInfoCompat.getMcc(info)
                                : Integer.valueOf(info.getMcc()),
                        SystemServiceHelper.isSdkAtLeast(Build.VERSION_CODES.Q)
                                ? SubscriptionInfoCompat.getMnc(info)
                                : Integer.valueOf(info.getMnc()),
                        info.getDataRoaming() == SubscriptionManager.DATA_ROAMING_ENABLE,
                        (carrierName = info.getCarrierName()) != null ? carrierName.toString() : null
                ));
            }

            return result;
        }

        // Callers get an empty list instead of null when the lookup yields null.
        return CollectionsKt.emptyList();
    }
}
