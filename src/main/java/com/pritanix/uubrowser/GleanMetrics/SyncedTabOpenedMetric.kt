/*
 * Describes the Glean event events.synced_tab_opened, which is enabled and recorded into the
 * "events" ping with ping lifetime; it is typed with NoExtras and passes an empty allowed-key
 * list.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

internal object SyncedTabOpenedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Invoking the object builds a new EventMetricType every time rather than reusing one.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "synced_tab_opened",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf()
    )
}
