/*
 * Declares two events without extras for taps on the search widget's new-tab and voice buttons.
 * Both use NoExtras with an empty allowedExtraKeys list, so callers record them without any extra
 * data. Each is built lazily on first access and is sent in the "events" ping with PING lifetime,
 * which clears it once that ping is submitted.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

@Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "DEPRECATION", "ClassName", "MemberVisibilityCanBePrivate", "Unused", "EXPERIMENTAL_IS_NOT_ENABLED")
object SearchWidget {
    /**
     * Search widget new tab button clicks
     */
    @get:JvmName("newTabButton")
    val newTabButton: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "search_widget",
                name = "new_tab_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf(),
        )
    }

    /**
     * Search widget voice button clicks
     */
    @get:JvmName("voiceButton")
    val voiceButton: EventMetricType<NoExtras> by lazy {
        // This metric differs from newTabButton only in its name, "voice_button".
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "search_widget",
                name = "voice_button",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            allowedExtraKeys = listOf(),
        )
    }
}
