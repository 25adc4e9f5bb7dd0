/*
 * Declares two Glean event metrics under the recently_visited_homepage category, each built lazily
 * on first access and recorded with no extras. Both use ping lifetime and the events ping, so each
 * event is sent once and then cleared.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object RecentlyVisitedHomepage {
    /**
     * JvmName keeps the Java getter name equal to the property name; the category here differs
     * from the one in RecentlyClosedTabs, so the names never clash.
     */
    @get:JvmName("historyHighlightOpened")
    val historyHighlightOpened: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_visited_homepage",
                lifetime = Lifetime.PING,
                name = "history_highlight_opened",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    @get:JvmName("searchGroupOpened")
    val searchGroupOpened: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_visited_homepage",
                lifetime = Lifetime.PING,
                name = "search_group_opened",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }
}
