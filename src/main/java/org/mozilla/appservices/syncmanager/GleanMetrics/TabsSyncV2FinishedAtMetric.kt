/*
 * Supplies the datetime metric that marks when a tabs sync finished. It pairs with started_at, and
 * both go into the "tabs-sync" ping from Pings.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType

// Builds the "finished_at" datetime metric when invoked.
object TabsSyncV2FinishedAtMetric : () -> DatetimeMetricType {
    /**
     * MILLISECOND truncates the recorded time to milliseconds. dynamicLabel is null because this
     * metric stands alone. The value is cleared once each tabs-sync ping is sent.
     */
    override fun invoke(): DatetimeMetricType = DatetimeMetricType(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "finished_at",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
        ),
        timeUnit = TimeUnit.MILLISECOND,
    )
}
