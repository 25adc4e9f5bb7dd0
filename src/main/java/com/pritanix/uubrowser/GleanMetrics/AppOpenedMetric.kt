/*
 * Supplies the events.app_opened metric through a no-argument function object typed by
 * Events.AppOpenedExtra.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.app_opened` event metric.
 */
internal object AppOpenedMetric : () -> EventMetricType<Events.AppOpenedExtra> {
    /**
     * Each call builds a new enabled metric that is sent only in the events ping and cleared once
     * that ping goes out, with source as its sole extra key.
     */
    override fun invoke(): EventMetricType<Events.AppOpenedExtra> = EventMetricType(
CommonMetricData(
        "events",
        "app_opened",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        "source"
))
}
