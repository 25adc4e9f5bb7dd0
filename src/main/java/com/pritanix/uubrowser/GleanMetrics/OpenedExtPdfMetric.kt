/*
 * Supplies the events.opened_ext_pdf metric, typed by Events.OpenedExtPdfExtra, through a
 * no-argument function object.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.opened_ext_pdf` event metric.
 */
internal object OpenedExtPdfMetric : () -> EventMetricType<Events.OpenedExtPdfExtra> {
    /**
     * Each call builds a new enabled metric for the events ping with ping lifetime. The metric
     * declares one extra key, referrer_is_fenix, spelled exactly as it appears in the list.
     */
    override fun invoke(): EventMetricType<Events.OpenedExtPdfExtra> = EventMetricType(
CommonMetricData(
        "events",
        "opened_ext_pdf",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "referrer_is_fenix"
))
}
