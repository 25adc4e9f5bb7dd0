/*
 * Supplies the events.browser_toolbar_erase_tapped metric, and the NoExtras type argument means
 * its recorded events carry no extra keys.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.browser_toolbar_erase_tapped` event metric.
 */
internal object BrowserToolbarEraseTappedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Each call returns a fresh enabled metric that is sent in the events ping and cleared with
     * it. The empty trailing list matches NoExtras by allowing no extra keys.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "browser_toolbar_erase_tapped",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
