/*
 * Supplies the datetime metric that marks when a tabs sync started. It pairs with finished_at, and
 * both go into the "tabs-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType

// Builds the "started_at" datetime metric when invoked.
object TabsSyncV2StartedAtMetric : () -> DatetimeMetricType {
    /**
     * The time is kept at millisecond precision. Each tabs-sync ping carries only the start time
     * recorded since the previous ping was sent.
     */
    override fun invoke(): DatetimeMetricType = DatetimeMetricType(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "started_at",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
        ),
        timeUnit = TimeUnit.MILLISECOND,
    )
}
