/*
 * Supplies an unlabeled counter of the batches uploaded during a tabs sync. Each call builds a new
 * instance, and the count goes into the "tabs-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

// Builds the "outgoing_batches" counter metric when invoked.
object TabsSyncV2OutgoingBatchesMetric : () -> CounterMetric {
    /**
     * The counter restarts from zero after every tabs-sync ping because of its PING lifetime. A
     * null dynamicLabel keeps it from being a sublabel.
     */
    override fun invoke(): CounterMetric = CounterMetric(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "outgoing_batches",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
            dynamicLabel = null,
        ),
    )
}
