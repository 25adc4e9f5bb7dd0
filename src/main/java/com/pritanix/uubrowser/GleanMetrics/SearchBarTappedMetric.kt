/*
 * Describes the Glean event events.search_bar_tapped, which is enabled and recorded into the
 * "events" ping with ping lifetime; its extras use Events.SearchBarTappedExtra with the single key
 * source.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

internal object SearchBarTappedMetric : () -> EventMetricType<Events.SearchBarTappedExtra> {
    /**
     * The constructor runs on every call, so repeated invocations give distinct but identically
     * configured metrics.
     */
    override fun invoke(): EventMetricType<Events.SearchBarTappedExtra> = EventMetricType(
        CommonMetricData(
            category = "events",
            name = "search_bar_tapped",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf("source")
    )
}
