/*
 * Records pull-to-refresh in the browser with two Glean metrics, both built lazily on first read:
 * a boolean setting sent in the metrics ping and a no-extra event sent in the events ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object PullToRefreshInBrowser {
    /**
     * A boolean keeps only the last value set, and PING lifetime drops it after each metrics ping,
     * so it must be set again to appear in the next one.
     */
    @get:JvmName("enabled")
    val enabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "pull_to_refresh_in_browser",
                name = "enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
    @get:JvmName("executed")
    val executed: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "pull_to_refresh_in_browser",
                name = "executed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
}
