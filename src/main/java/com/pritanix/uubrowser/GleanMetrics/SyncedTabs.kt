/*
 * Defines one Glean event metric, synced_tabs.synced_tabs_suggestion_clicked, which is built
 * lazily on first read and sent only in the events ping with no extra data.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object SyncedTabs {
    @get:JvmName("syncedTabsSuggestionClicked")
    val syncedTabsSuggestionClicked: EventMetricType<NoExtras> by lazy {
        // The instance is created once and reused for every record call.
        EventMetricType(
            CommonMetricData(
                category = "synced_tabs",
                name = "synced_tabs_suggestion_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
}
