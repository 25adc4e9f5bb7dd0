/*
 * Supplies the events.browser_toolbar_qr_scan_completed metric as a no-argument function object
 * that returns a NoExtras event metric.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.browser_toolbar_qr_scan_completed` event metric.
 */
internal object BrowserToolbarQrScanCompletedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Each invocation returns a new enabled instance that is sent only in the events ping and
     * cleared after that ping is submitted. It allows no extra keys.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "browser_toolbar_qr_scan_completed",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
