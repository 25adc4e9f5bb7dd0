/*
 * Supplies the events.browser_toolbar_home_tapped metric as a function object whose events take no
 * extras, as its NoExtras type argument shows.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.browser_toolbar_home_tapped` event metric.
 */
internal object BrowserToolbarHomeTappedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Builds an enabled metric on every call, bound to the events ping with ping lifetime so that
     * stored events are dropped after each send. The extra key list is empty.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "browser_toolbar_home_tapped",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
