/*
 * Describes the Glean event events.save_to_pdf_failure, which is sent in the "events" ping with
 * ping lifetime; its Events.SaveToPdfFailureExtra extras may hold two keys, reason and source.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object SaveToPdfFailureMetric : () -> EventMetricType<Events.SaveToPdfFailureExtra> {
    /**
     * The key list passed second gives the extra names the event accepts; a new instance is built
     * per call.
     */
    override fun invoke(): EventMetricType<Events.SaveToPdfFailureExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "save_to_pdf_failure",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("reason", "source")
    )
}
