/*
 * Declares two event metrics in the start_on_home category, sent in the events ping, for entering
 * the home screen and for tapping the tabs button. Both are created lazily on first access and
 * carry no extra data.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object StartOnHome {
    /**
     * User enters the home screen
     */
    @get:JvmName("enterHomeScreen")
    val enterHomeScreen : EventMetricType<NoExtras> by lazy {
            // NoExtras together with an empty key list means this event accepts no extra keys.
            EventMetricType<NoExtras>(
                CommonMetricData(category = "start_on_home",
                    name = "enter_home_screen",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ), listOf<String>())

    }

    /**
     * User clicks tabs button
     */
    @get:JvmName("openTabsTray")
    val openTabsTray : EventMetricType<NoExtras> by lazy {
            // Set up the same way as enterHomeScreen, but recorded under open_tabs_tray.
            EventMetricType<NoExtras>(
                CommonMetricData(category = "start_on_home",
                    name = "open_tabs_tray",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ), listOf<String>())

    }

}
