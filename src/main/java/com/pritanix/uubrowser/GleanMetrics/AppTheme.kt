/*
 * Defines one Glean event for a dark theme selection, together with an extras type that carries an
 * optional source string. The caller records the event with a DarkThemeSelectedExtra, and its
 * toExtraRecord turns that into the string map sent with the event.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

object AppTheme {

    /**
     * Generated from `app_theme.dark_theme_selected`.
     */
    @get:JvmName("darkThemeSelected")
    val darkThemeSelected: EventMetricType<DarkThemeSelectedExtra> by lazy {
        // The single allowed key "source" must match the key that toExtraRecord writes.
        EventMetricType<DarkThemeSelectedExtra>(
            CommonMetricData(
                category = "app_theme",
                name = "dark_theme_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("source")
        )
    }
    
    /**
     * Extra keys recorded along with the event when [darkThemeSelected]
     * is recorded.
     */
    data class DarkThemeSelectedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            
            // A null source adds no key, so the default DarkThemeSelectedExtra() yields an empty
            // map, while source = "menu" yields {source=menu}.
            this.source?.let { map["source"] = it }
            
            return map
        }
    }

}
