/*
 * Supplies the labeled string metric for logins sync failure reasons. Each call builds a new
 * instance, so callers should keep the one they get. Values go into the "logins-sync" ping
 * declared in Pings.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.LabeledMetricType

// Builds the labeled "failure_reason" metric when invoked.
object LoginsSyncV2FailureReasonMetric : () -> LabeledMetricType<StringMetric> {
    /**
     * Only auth, other and unexpected are stored under their own names. Glean records any other
     * label as "__other__". PING lifetime clears the values after each logins-sync ping is sent.
     */
    override fun invoke(): LabeledMetricType<StringMetric> = LabeledMetricType(
        disabled = false,
        category = "logins_sync_v2",
        lifetime = Lifetime.PING,
        name = "failure_reason",
        subMetric = LoginsSyncV2.failureReasonLabel,
        labels = setOf("auth", "other", "unexpected"),
        sendInPings = listOf("logins-sync"),
    )
}
