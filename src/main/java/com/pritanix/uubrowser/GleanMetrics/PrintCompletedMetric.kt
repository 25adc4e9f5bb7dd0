/*
 * Supplies the events.print_completed metric, typed by Events.PrintCompletedExtra, as a
 * no-argument function object.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.print_completed` event metric.
 */
internal object PrintCompletedMetric : () -> EventMetricType<Events.PrintCompletedExtra> {
    /**
     * Each call returns a fresh enabled instance that is sent only in the events ping and cleared
     * after each submission. It declares source as its only extra key.
     */
    override fun invoke(): EventMetricType<Events.PrintCompletedExtra> = EventMetricType(
CommonMetricData(
        "events",
        "print_completed",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "source"
))
}
