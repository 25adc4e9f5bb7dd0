/*
 * Supplies the datetime metric that marks when a logins sync started. It pairs with finished_at,
 * and both go into the "logins-sync" ping from Pings.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType

// Builds the "started_at" datetime metric when invoked.
object LoginsSyncV2StartedAtMetric : () -> DatetimeMetricType {
    /**
     * The time is kept at millisecond precision. PING lifetime means each logins-sync ping carries
     * only the start time recorded since the previous ping was sent.
     */
    override fun invoke(): DatetimeMetricType = DatetimeMetricType(
        CommonMetricData(
            category = "logins_sync_v2",
            name = "started_at",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
        ),
        timeUnit = TimeUnit.MILLISECOND,
    )
}
