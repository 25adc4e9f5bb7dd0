/*
 * Supplies the events.default_browser_changed metric as a function object that returns an event
 * metric carrying no extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.default_browser_changed` event metric.
 */
internal object DefaultBrowserChangedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Builds a new metric each time. It is enabled, targets only the events ping and keeps its
     * data until that ping is sent, and its empty key list admits no extras.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "default_browser_changed",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
