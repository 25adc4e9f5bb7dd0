/*
 * Describes the Glean event events.share_menu_action, which is enabled and sent in the "events"
 * ping with ping lifetime; Events.ShareMenuActionExtra supplies its only allowed extra key, item.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object ShareMenuActionMetric : () -> EventMetricType<Events.ShareMenuActionExtra> {
    /**
     * A new EventMetricType is created per call, configured identically each time.
     */
    override fun invoke(): EventMetricType<Events.ShareMenuActionExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "share_menu_action",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("item")
    )
}
