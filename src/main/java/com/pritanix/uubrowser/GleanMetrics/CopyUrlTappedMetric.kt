/*
 * Supplies the events.copy_url_tapped metric, a NoExtras event metric obtained by invoking this
 * object with no arguments.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.copy_url_tapped` event metric.
 */
internal object CopyUrlTappedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Every call yields a fresh enabled instance recorded into the events ping with ping lifetime,
     * so stored events are cleared when that ping is sent. It takes no extra keys.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "copy_url_tapped",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
