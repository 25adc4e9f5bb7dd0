/*
 * Describes the Glean event events.whats_new_tapped, which is enabled and sent in the "events"
 * ping with ping lifetime; it takes NoExtras, matching the empty allowed-key list.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

internal object WhatsNewTappedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Invoking the object runs the constructor each time, yielding a new but equivalent metric.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "whats_new_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}
