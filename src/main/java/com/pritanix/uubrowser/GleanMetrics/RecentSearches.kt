/*
 * Holds one telemetry event for deleting a group from the Recent Searches section. Glean builds
 * the event only when it is first read, and it is queued for the events ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Metrics defined as part of the Recent Searches feature.
 */
object RecentSearches {
    /**
     * The user deleted a group in the Recent Searches section.
     *
     * Generated from `recent_searches.group_deleted`.
     */
    @get:JvmName("groupDeleted")
    val groupDeleted: EventMetricType<NoExtras> by lazy {
        // The empty list allows no extra keys, which matches NoExtras. PING lifetime clears the
        // recorded events once the events ping carries them.
        EventMetricType(
            CommonMetricData(
                category = "recent_searches",
                name = "group_deleted",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
}
