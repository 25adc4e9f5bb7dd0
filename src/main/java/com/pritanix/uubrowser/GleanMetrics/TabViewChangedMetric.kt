/*
 * Describes the Glean event events.tab_view_changed, which is enabled and sent in the "events"
 * ping with ping lifetime; its Events.TabViewChangedExtra extras are limited to the key type.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object TabViewChangedMetric : () -> EventMetricType<Events.TabViewChangedExtra> {
    /**
     * Every invocation constructs a separate metric instance with the same settings.
     */
    override fun invoke(): EventMetricType<Events.TabViewChangedExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "tab_view_changed",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("type")
    )
}
