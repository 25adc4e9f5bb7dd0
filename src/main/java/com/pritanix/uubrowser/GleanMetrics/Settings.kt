/*
 * Groups settings telemetry: two events without extras for the autofill and passwords settings,
 * plus a counter of sync sign-ins started from settings. Each metric object is created lazily on
 * the first read of its property. The events go to the "events" ping, while the counter goes to
 * the "metrics" ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION", "ClassName", "MemberVisibilityCanBePrivate", "Unused", "EXPERIMENTAL_IS_NOT_ENABLED")
object Settings {
    /**
     * Autofill settings event.
     */
    @get:JvmName("autofill")
    val autofill: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "settings",
                name = "autofill",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf(),
        )
    }

    /**
     * Passwords settings event.
     */
    @get:JvmName("passwords")
    val passwords: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "settings",
                name = "passwords",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf(),
        )
    }

    /**
     * Counts sign-ins to sync from the settings.
     */
    @get:JvmName("signIntoSync")
    val signIntoSync: CounterMetric by lazy {
        // A counter adds up increments instead of recording separate events. With PING lifetime
        // its total resets after each "metrics" ping, so three sign-ins between two pings are
        // reported as 3.
        CounterMetric(
            CommonMetricData(
                category = "settings",
                name = "sign_into_sync",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }
}
