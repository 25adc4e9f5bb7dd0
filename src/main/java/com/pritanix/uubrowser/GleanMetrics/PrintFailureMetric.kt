/*
 * Supplies the events.print_failure metric, typed by Events.PrintFailureExtra, through a function
 * object that callers invoke.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.print_failure` event metric.
 */
internal object PrintFailureMetric : () -> EventMetricType<Events.PrintFailureExtra> {
    /**
     * Builds a new enabled metric per call for the events ping with ping lifetime. It declares two
     * extra keys, reason and source, in that order.
     */
    override fun invoke(): EventMetricType<Events.PrintFailureExtra> = EventMetricType(
CommonMetricData(
        "events",
        "print_failure",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "reason" , 
        "source"
))
}
