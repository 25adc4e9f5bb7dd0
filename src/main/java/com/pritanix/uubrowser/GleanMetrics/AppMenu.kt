/*
 * Groups two app menu metrics in a singleton, each built lazily on first read. One is an event
 * sent in the events ping, and the other is a counter sent in the metrics ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object AppMenu {

    /**
     * Generated from `app_menu.customize_homepage`.
     */
    @get:JvmName("customizeHomepage")
    val customizeHomepage: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "app_menu",
                name = "customize_homepage",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Generated from `app_menu.sign_into_sync`.
     */
    @get:JvmName("signIntoSync")
    val signIntoSync: CounterMetric by lazy {
        // A counter adds up its increments. With ping lifetime it restarts from zero after each
        // metrics ping carries it, so the reported value is the count since the previous ping.
        CounterMetric(
            CommonMetricData(
                category = "app_menu",
                name = "sign_into_sync",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

}
