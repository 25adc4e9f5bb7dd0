/*
 * Describes the enabled Glean event events.save_to_pdf_completed, which is sent in the "events"
 * ping with ping lifetime; its extras are typed as Events.SaveToPdfCompletedExtra and are limited
 * to the key source.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object SaveToPdfCompletedMetric : () -> EventMetricType<Events.SaveToPdfCompletedExtra> {
    /**
     * Invoking the object builds a new EventMetricType on each call.
     */
    override fun invoke(): EventMetricType<Events.SaveToPdfCompletedExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "save_to_pdf_completed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("source")
    )
}
