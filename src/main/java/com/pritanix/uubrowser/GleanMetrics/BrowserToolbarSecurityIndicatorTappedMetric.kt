/*
 * Supplies the events.browser_toolbar_security_indicator_tapped metric through a function object,
 * and the NoExtras type argument rules out extra keys.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.browser_toolbar_security_indicator_tapped` event metric.
 */
internal object BrowserToolbarSecurityIndicatorTappedMetric : () -> EventMetricType<NoExtras> {
    /**
     * The category and name together form the metric's identifier. The instance is new per call
     * and enabled, and it is sent in the events ping and cleared after each send.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "browser_toolbar_security_indicator_tapped",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
