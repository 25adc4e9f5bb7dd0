/*
 * Supplies the events.entered_url metric, typed by Events.EnteredUrlExtra, as a function object
 * that callers invoke.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.entered_url` event metric.
 */
internal object EnteredUrlMetric : () -> EventMetricType<Events.EnteredUrlExtra> {
    /**
     * Builds a fresh instance per call, enabled and bound to the events ping with ping lifetime.
     * The autocomplete key is its single declared extra.
     */
    override fun invoke(): EventMetricType<Events.EnteredUrlExtra> = EventMetricType(
CommonMetricData(
        "events",
        "entered_url",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "autocomplete"
))
}
