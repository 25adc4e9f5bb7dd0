/*
 * Describes the Glean event events.print_tapped, which goes into the "events" ping with ping
 * lifetime and is enabled; its extras are typed as Events.PrintTappedExtra, with the single key
 * source.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object PrintTappedMetric : () -> EventMetricType<Events.PrintTappedExtra> {
    /**
     * Each call builds a new EventMetricType, so callers that need one shared instance must keep
     * the result.
     */
    override fun invoke(): EventMetricType<Events.PrintTappedExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "print_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("source")
    )
}
