/*
 * Supplies the string metric holding the uid for a logins sync. Each call builds a new instance,
 * and the value goes into the "logins-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

// Builds the "uid" string metric when invoked.
object LoginsSyncV2UidMetric : () -> StringMetric {
    /**
     * Because the lifetime is PING, the uid is cleared after each logins-sync ping. It must be set
     * again before the next ping is submitted.
     */
    override fun invoke(): StringMetric = StringMetric(
        CommonMetricData(
            category = "logins_sync_v2",
            name = "uid",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
        ),
    )
}
