/*
 * Describes the Glean event events.recently_closed_tabs_opened, which is enabled and sent only in
 * the "events" ping with ping lifetime; it takes NoExtras, matching its empty allowed-key list.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

internal object RecentlyClosedTabsOpenedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Calling the object returns a newly built metric each time, so any caching belongs to the
     * caller.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "recently_closed_tabs_opened",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}
