/*
 * Supplies the events.performed_search metric, typed by Events.PerformedSearchExtra, through a
 * no-argument function object.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.performed_search` event metric.
 */
internal object PerformedSearchMetric : () -> EventMetricType<Events.PerformedSearchExtra> {
    /**
     * Every call constructs a new enabled metric that is sent in the events ping with ping
     * lifetime. The source key is the single extra it declares.
     */
    override fun invoke(): EventMetricType<Events.PerformedSearchExtra> = EventMetricType(
CommonMetricData(
        "events",
        "performed_search",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "source"
))
}
