/*
 * Supplies the events.default_engine_selected metric, typed by Events.DefaultEngineSelectedExtra,
 * through a no-argument function object.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.default_engine_selected` event metric.
 */
internal object DefaultEngineSelectedMetric : () -> EventMetricType<Events.DefaultEngineSelectedExtra> {
    /**
     * Each call creates a new enabled metric that is sent in the events ping and cleared after it.
     * The engine key is the only extra the metric declares it accepts.
     */
    override fun invoke(): EventMetricType<Events.DefaultEngineSelectedExtra> = EventMetricType(
CommonMetricData(
        "events",
        "default_engine_selected",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "engine"
))
}
