/*
 * Describes the Glean event events.toolbar_tab_swipe, which is enabled and recorded into the
 * "events" ping with ping lifetime; NoExtras and an empty allowed-key list mean the event records
 * no extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

internal object ToolbarTabSwipeMetric : () -> EventMetricType<NoExtras> {
    /**
     * Each call returns a newly constructed metric, so callers keep the result if they want reuse.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "toolbar_tab_swipe",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}
