/*
 * Supplies the labeled counter for incoming tabs records during a sync. Each call builds a new
 * instance, and counts go into the "tabs-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

// Builds the labeled "incoming" counter metric when invoked.
object TabsSyncV2IncomingMetric : () -> LabeledMetricType<CounterMetric> {
    /**
     * There is one counter per label. Reconciling 3 records and applying 4 gives reconciled 3 and
     * applied 4. Unlisted labels fall into "__other__", and the counts reset after each ping.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType(
        disabled = false,
        category = "tabs_sync_v2",
        lifetime = Lifetime.PING,
        name = "incoming",
        subMetric = TabsSyncV2.incomingLabel,
        labels = setOf("applied", "failed_to_apply", "reconciled"),
        sendInPings = listOf("tabs-sync"),
    )
}
