/*
 * The tabs sync metrics: the sub-metrics the labeled ones record each label through, and every
 * metric built on first read by its TabsSyncV2<Name>Metric function object and kept.
 */
package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric

object TabsSyncV2 {
    /**
     * The same shape as in LoginsSyncV2, but in category tabs_sync_v2 and sent only in the
     * tabs-sync ping. Lifetime.PING clears it after each send.
     */
    internal val failureReasonLabel = StringMetric(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "failure_reason",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * The incoming and outgoing counters differ from failureReasonLabel only in their metric
     * names.
     */
    internal val incomingLabel = CounterMetric(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "incoming",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    internal val outgoingLabel = CounterMetric(
        CommonMetricData(
            category = "tabs_sync_v2",
            name = "outgoing",
            sendInPings = listOf("tabs-sync"),
            lifetime = Lifetime.PING,
            disabled = false,
        ),
    )

    /**
     * Each property is built at most once: the synchronized lazy runs its TabsSyncV2<Name>Metric
     * function object on first read and keeps the result. Properties that are never read never run
     * their function objects.
     */
    val failureReason by lazy(TabsSyncV2FailureReasonMetric)
    val finishedAt by lazy(TabsSyncV2FinishedAtMetric)
    val incoming by lazy(TabsSyncV2IncomingMetric)
    val outgoing by lazy(TabsSyncV2OutgoingMetric)
    val outgoingBatches by lazy(TabsSyncV2OutgoingBatchesMetric)
    val startedAt by lazy(TabsSyncV2StartedAtMetric)
    val uid by lazy(TabsSyncV2UidMetric)
}
