/*
 * Supplies the labeled string metric for overall sync failure reasons. Each call builds a new
 * instance, and values go into the "sync" ping from Pings.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

// Builds the labeled "failure_reason" metric when invoked.
object SyncV2FailureReasonMetric : () -> LabeledMetricType<StringMetric> {
    /**
     * Only auth, other and unexpected are stored under their own names, and any other label is
     * recorded as "__other__". PING lifetime clears the values after each sync ping.
     */
    override fun invoke(): LabeledMetricType<StringMetric> = LabeledMetricType(
        disabled = false,
        category = "sync_v2",
        lifetime = Lifetime.PING,
        name = "failure_reason",
        subMetric = SyncV2.failureReasonLabel,
        labels = setOf("auth", "other", "unexpected"),
        sendInPings = listOf("sync"),
    )
}
