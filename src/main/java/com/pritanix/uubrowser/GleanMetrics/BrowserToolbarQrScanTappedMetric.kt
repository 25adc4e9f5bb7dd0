/*
 * Supplies the events.browser_toolbar_qr_scan_tapped metric, and its NoExtras type means each
 * recorded tap stores only the event itself.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.browser_toolbar_qr_scan_tapped` event metric.
 */
internal object BrowserToolbarQrScanTappedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Constructs a new enabled metric per call whose data goes into the events ping and lives
     * until that ping is sent. The key list is empty to match NoExtras.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "browser_toolbar_qr_scan_tapped",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
