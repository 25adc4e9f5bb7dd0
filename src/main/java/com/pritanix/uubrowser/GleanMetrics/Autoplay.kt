/*
 * Declares two event metrics for the autoplay setting screen. Each is built lazily on first access
 * and sent in the "events" ping. settingChanged carries one string extra, converted through
 * SettingChangedExtra, while visitedSetting records no extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

/** Autoplay. */
@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object Autoplay {
    /// Record changing Autoplay setting
    @get:JvmName("settingChanged")
    val settingChanged: EventMetricType<SettingChangedExtra> by lazy {
        // The key list passed last is the set of extra keys the event accepts, and it must match
        // the key written in SettingChangedExtra.toExtraRecord.
        EventMetricType(
            CommonMetricData(
                category = "autoplay",
                name = "setting_changed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf<String>( "autoplay_setting")
        )
    }

    /// Typed extras for [settingChanged].
    data class SettingChangedExtra(val autoplaySetting: String? = null) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
                val map = mutableMapOf<String, String>()
            // A null setting leaves the map empty, so the event is recorded with no extras; for
            // example, SettingChangedExtra("blocked") yields autoplay_setting=blocked.
            autoplaySetting?.let{ map["autoplay_setting"] = it}
            return map
        }
    }

    /// Record visiting Autoplay setting sub-menu
    @get:JvmName("visitedSetting")
    val visitedSetting: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "autoplay",
                name = "visited_setting",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
}
