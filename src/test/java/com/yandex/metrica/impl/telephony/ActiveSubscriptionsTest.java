/*
 * Runs ActiveSubscriptions.getActiveSubscriptions under Robolectric against a shadowed
 * SubscriptionManager, checking that each active SIM yields one SimSubscriptionInfo with its codes
 * parsed to integers, and that a null subscription list or denied phone-state permission yields an
 * empty list.
 */
package com.yandex.metrica.impl.telephony;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SubscriptionManager;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowSubscriptionManager.*;

@RunWith(RobolectricTestRunner.class)
public class ActiveSubscriptionsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each test configures this shadow before calling the code under test, because it backs what
     * the context returns for SubscriptionManager.
     */
    private final ShadowSubscriptionManager manager =
            shadowOf(context.getSystemService(SubscriptionManager.class));

    @Test
    public void givesOneInfoPerActiveSim() {
        // The second SIM sets no roaming or carrier name, so it should read false and null.
        manager.setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setMcc("250").setMnc("01")
                        .setDataRoaming(1).setCarrierName("Carrier").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setMcc("310").setMnc("260").buildSubscriptionInfo());
        List<SimSubscriptionInfo> sims = ActiveSubscriptions.getActiveSubscriptions(context);
        // Fetching both entries before the size check means a shorter list fails with
        // IndexOutOfBoundsException rather than an assertion message.
        SimSubscriptionInfo a = sims.get(0), b = sims.get(1);
        assertEquals(2, sims.size());
        // One array comparison reports every field at once; the mnc "01" is expected as 1.
        assertArrayEquals(new Object[] {250, 1, true, "Carrier", 310, 260, false, null}, new Object[] {
                a.mcc, a.mnc, a.dataRoaming, a.carrierName, b.mcc, b.mnc, b.dataRoaming, b.carrierName});
    }

    @Test
    public void givesEmptyListWithoutListOrPermission() {
        // A null list from the manager must come back as an empty list, not null.
        manager.setActiveSubscriptionInfoList(null);
        assertTrue(ActiveSubscriptions.getActiveSubscriptions(context).isEmpty());
        manager.setReadPhoneStatePermission(false);
        assertTrue(ActiveSubscriptions.getActiveSubscriptions(context).isEmpty());
    }
}
