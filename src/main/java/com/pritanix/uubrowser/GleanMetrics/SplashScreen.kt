/*
 * Declares one event metric in the splash_screen category, sent in the events ping, for a
 * first-launch splash screen that was held longer than usual. The event is created lazily and
 * carries an optional data_fetched flag. Its extras class turns that flag into a string so it can
 * be stored in the event's string map.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

object SplashScreen {
    /**
     * Splash screen was extended on first launch
     *
     * Generated extras:
     * * data_fetched (bool): True if data was fetched across the startup
     */
    @get:JvmName("firstLaunchExtended")
    val firstLaunchExtended : EventMetricType<FirstLaunchExtendedExtra> by lazy {
            // data_fetched is the only extra key this event accepts.
            EventMetricType<FirstLaunchExtendedExtra>(
                CommonMetricData(category = "splash_screen",
                    name = "first_launch_extended",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ), listOf("data_fetched"))

    }

    data class FirstLaunchExtendedExtra(
        /**
         * True if data was fetched across the startup
         */
        val dataFetched: Boolean? = null,
    ) : EventExtras {
        /**
         * A Boolean true becomes "true"; a null dataFetched leaves the key out, so the map is
         * empty.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Booleans are recorded as lowercase strings.
            dataFetched?.let { map["data_fetched"] = it.toString() }
            return map
        }
    }

}
