/*
 * The sync metric: the sub-metric the labeled failure reason records each label through, and the
 * failure reason built on first read by its SyncV2FailureReasonMetric function object and kept.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object SyncV2 {
    internal val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "sync_v2",
            name = "failure_reason",
            sendInPings = listOf("sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    val failureReason by lazy(SyncV2FailureReasonMetric)
}
