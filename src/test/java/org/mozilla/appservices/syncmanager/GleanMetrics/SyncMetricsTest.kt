/*
 * Records a logins sync through its labeled and plain metrics and submits the logins-sync ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SyncMetricsTest {
    @Test
    fun labeledCountersCountPerLabelAndTheirPingTakesThem() {
        LoginsSyncV2.incoming["applied"].add(5)
        LoginsSyncV2.incoming["failed_to_apply"].add(2)
        LoginsSyncV2.incoming["applied"].add()
        // dropped is not one of the counter's labels, so its count goes under __other__, as the
        // ping's map below shows.
        LoginsSyncV2.incoming["dropped"].add()
        LoginsSyncV2.uid.set("abc")

        // 6 is the add(5) plus the add() with no argument, which adds 1.
        assertEquals(6, LoginsSyncV2.incoming["applied"].testGetValue())
        assertEquals(
            mapOf(
                "logins_sync_v2.incoming/applied" to 6,
                "logins_sync_v2.incoming/failed_to_apply" to 2,
                "logins_sync_v2.incoming/__other__" to 1,
                "logins_sync_v2.uid" to "abc",
            ),
            Pings.loginsSync.submit()!!.metrics,
        )
        // Submitting the ping clears what it took, so the counter now reads null, and a second
        // submit with nothing recorded gives null.
        assertNull(LoginsSyncV2.incoming["applied"].testGetValue())
        assertNull(Pings.loginsSync.submit())
    }
}
