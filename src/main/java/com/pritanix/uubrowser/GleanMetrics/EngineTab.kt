/*
 * Declares the event recorded when a tab is killed, with up to three boolean extras describing app
 * and tab state at that moment. The event is built lazily on first access and sent in the "events"
 * ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

object EngineTab {
    /**
     * Any extra left null is omitted from the record, so appForeground = true alone yields
     * {"app_foreground": "true"}.
     */
    data class TabKilledExtra(
        val appForeground: Boolean? = null,
        val foregroundTab: Boolean? = null,
        val hadFormData: Boolean? = null
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            appForeground?.let { map["app_foreground"] = it.toString() }
            foregroundTab?.let { map["foreground_tab"] = it.toString() }
            hadFormData?.let { map["had_form_data"] = it.toString() }
            return map
        }
    }

    /**
     * A tab has been killed.
     */
    @get:JvmName("tabKilled")
    val tabKilled: EventMetricType<TabKilledExtra> by lazy {
        // The key list must match the snake-case names written by TabKilledExtra.toExtraRecord.
        EventMetricType<TabKilledExtra>(
            CommonMetricData(
                disabled = false,
                category = "engine_tab",
                name = "tab_killed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING
            ),
            listOf("app_foreground", "foreground_tab", "had_form_data")
        )
    }
}
