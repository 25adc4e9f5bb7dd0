/*
 * The logins sync metrics: the sub-metrics the labeled ones record each label through, and every
 * metric built on first read by its LoginsSyncV2<Name>Metric function object and kept.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object LoginsSyncV2 {
    /**
     * A string metric in category logins_sync_v2, sent only in the logins-sync ping. Lifetime.PING
     * clears it each time that ping is sent.
     */
    internal val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "logins_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * The incoming and outgoing counters share failureReasonLabel's category, ping and lifetime.
     * Only the metric name differs.
     */
    internal val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "logins_sync_v2",
            name = "incoming",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    internal val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "logins_sync_v2",
            name = "outgoing",
            sendInPings = listOf("logins-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Each lazy is synchronized by default, so its function object runs once, on first read. Every
     * later read returns that same metric object, and a property that is never read never runs its
     * function object.
     */
    val failureReason by lazy(LoginsSyncV2FailureReasonMetric)
    val finishedAt by lazy(LoginsSyncV2FinishedAtMetric)
    val incoming by lazy(LoginsSyncV2IncomingMetric)
    val outgoing by lazy(LoginsSyncV2OutgoingMetric)
    val outgoingBatches by lazy(LoginsSyncV2OutgoingBatchesMetric)
    val startedAt by lazy(LoginsSyncV2StartedAtMetric)
    val uid by lazy(LoginsSyncV2UidMetric)
}
