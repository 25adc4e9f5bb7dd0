/*
 * Describes the Glean event events.toolbar_menu_visible, which is enabled and sent only in the
 * "events" ping with ping lifetime; it carries no extras, hence NoExtras and an empty key list.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

internal object ToolbarMenuVisibleMetric : () -> EventMetricType<NoExtras> {
    /**
     * The function-type override creates a new EventMetricType on each call.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "toolbar_menu_visible",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}
