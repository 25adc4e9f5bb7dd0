/*
 * Supplies the labeled string metric for tabs sync failure reasons. Each call builds a new
 * instance, so callers should keep the one they get. Values go into the "tabs-sync" ping.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

// Builds the labeled "failure_reason" metric when invoked.
object TabsSyncV2FailureReasonMetric : () -> LabeledMetricType<StringMetric> {
    /**
     * Labels outside auth, other and unexpected are recorded as "__other__". PING lifetime clears
     * the values after each tabs-sync ping is sent.
     */
    override fun invoke(): LabeledMetricType<StringMetric> = LabeledMetricType(
        disabled = false,
        category = "tabs_sync_v2",
        lifetime = Lifetime.PING,
        name = "failure_reason",
        subMetric = TabsSyncV2.failureReasonLabel,
        labels = setOf("auth", "other", "unexpected"),
        sendInPings = listOf("tabs-sync"),
    )
}
