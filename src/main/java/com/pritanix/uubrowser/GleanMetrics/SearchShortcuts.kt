/*
 * Defines one event that is recorded when a search shortcut is picked, carrying the chosen
 * engine's identifier as its only extra. The event object is built on first access of selected and
 * is sent in the "events" ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION", "ClassName", "MemberVisibilityCanBePrivate", "Unused", "EXPERIMENTAL_IS_NOT_ENABLED")
object SearchShortcuts {
    /**
     * Extras recorded when a search shortcut is selected.
     */
    data class SelectedExtra (
        /**
         * An identifier for the search shortcut engine.
         */
        val engine: String? = null,
    ) : EventExtras {
        /**
         * A null engine leaves the map empty, so the event is recorded with no extras. Otherwise
         * the map holds the single "engine" key.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            if (engine != null) {
                map["engine"] = engine
            }
            return map
        }
    }

    /**
     * Recorded when a search shortcut is selected.
     */
    @get:JvmName("selected")
    val selected: EventMetricType<SelectedExtra> by lazy {
        // "engine" must stay listed in allowedExtraKeys because it is the key that toExtraRecord
        // writes.
        EventMetricType<SelectedExtra>(
            CommonMetricData(
                category = "search_shortcuts",
                name = "selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf("engine"),
        )
    }
}
