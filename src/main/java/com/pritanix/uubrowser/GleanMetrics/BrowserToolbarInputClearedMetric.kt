/*
 * Supplies the events.browser_toolbar_input_cleared metric; callers invoke the object to get an
 * event metric of type NoExtras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.browser_toolbar_input_cleared` event metric.
 */
internal object BrowserToolbarInputClearedMetric : () -> EventMetricType<NoExtras> {
    /**
     * The positional arguments are category, name, target pings, lifetime and the disabled flag.
     * False keeps recording on, and the empty key list rejects any extras.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "browser_toolbar_input_cleared",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
