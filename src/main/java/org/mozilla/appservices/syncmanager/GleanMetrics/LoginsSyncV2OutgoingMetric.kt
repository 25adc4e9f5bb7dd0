/*
 * Supplies the labeled counter for outgoing logins records. Each call builds a new instance, and
 * counts go into the "logins-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

// Builds the labeled "outgoing" counter metric when invoked.
object LoginsSyncV2OutgoingMetric : () -> LabeledMetricType<CounterMetric> {
    /**
     * Only uploaded and failed_to_upload are named labels; Glean counts any other label under
     * "__other__". The counts reset to zero after each logins-sync ping is sent.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType(
        disabled = false,
        category = "logins_sync_v2",
        lifetime = Lifetime.PING,
        name = "outgoing",
        subMetric = LoginsSyncV2.outgoingLabel,
        labels = setOf("failed_to_upload", "uploaded"),
        sendInPings = listOf("logins-sync"),
    )
}
