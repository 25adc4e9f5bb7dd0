/*
 * Describes the Glean event events.save_to_pdf_tapped, which is enabled and sent in the "events"
 * ping with ping lifetime; it carries Events.SaveToPdfTappedExtra with one allowed key, source.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object SaveToPdfTappedMetric : () -> EventMetricType<Events.SaveToPdfTappedExtra> {
    /**
     * Each invocation constructs a separate EventMetricType instead of returning a stored one.
     */
    override fun invoke(): EventMetricType<Events.SaveToPdfTappedExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "save_to_pdf_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("source")
    )
}
