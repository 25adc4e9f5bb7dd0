/*
 * Supplies the events.first_session_ping_cancelled metric; invoking the object returns an event
 * metric with no extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.first_session_ping_cancelled` event metric.
 */
internal object FirstSessionPingCancelledMetric : () -> EventMetricType<NoExtras> {
    /**
     * The only target ping is events, and the recorded data is cleared when that ping is sent.
     * Each call builds a new enabled metric that takes no extra keys.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "first_session_ping_cancelled",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
