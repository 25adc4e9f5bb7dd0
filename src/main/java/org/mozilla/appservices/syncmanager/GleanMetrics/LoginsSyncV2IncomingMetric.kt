/*
 * Supplies the labeled counter for incoming logins records during a sync. Each call builds a new
 * instance, and counts go into the "logins-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

// Builds the labeled "incoming" counter metric when invoked.
object LoginsSyncV2IncomingMetric : () -> LabeledMetricType<CounterMetric> {
    /**
     * There is one counter per label. Applying 5 records and failing 2 puts 5 under applied and 2
     * under failed_to_apply. Unlisted labels fall into "__other__", and the counts reset after
     * each ping.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType(
        disabled = false,
        category = "logins_sync_v2",
        lifetime = Lifetime.PING,
        name = "incoming",
        subMetric = LoginsSyncV2.incomingLabel,
        labels = setOf("applied", "failed_to_apply", "reconciled"),
        sendInPings = listOf("logins-sync"),
    )
}
