/*
 * Supplies the events.opened_link metric, typed by Events.OpenedLinkExtra, as a function object
 * that returns it.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.opened_link` event metric.
 */
internal object OpenedLinkMetric : () -> EventMetricType<Events.OpenedLinkExtra> {
    /**
     * Builds a fresh enabled instance per call that records into the events ping and is cleared
     * after each send. The mode key is the only extra declared.
     */
    override fun invoke(): EventMetricType<Events.OpenedLinkExtra> = EventMetricType(
CommonMetricData(
        "events",
        "opened_link",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "mode"
))
}
