/*
 * Tracks the recent-bookmarks section with four Glean metrics: two counters for bookmark clicks
 * and show-all taps, a quantity for how many recent bookmarks there are, and an event when the
 * section is shown. Each is built lazily on first read. The counters and the quantity go in the
 * metrics ping, and the event goes in the events ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.private.NoExtras

object RecentBookmarks {
    /**
     * APPLICATION lifetime keeps the count across metrics pings until the app restarts, unlike the
     * PING-lifetime metrics here.
     */
    @get:JvmName("bookmarkClicked")
    val bookmarkClicked: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "recent_bookmarks",
                name = "bookmark_clicked",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }
    /**
     * A quantity is set, not added to, so the last value before the metrics ping is sent; for
     * example, setting 3 then 5 reports 5.
     */
    @get:JvmName("recentBookmarksCount")
    val recentBookmarksCount: QuantityMetric by lazy {
        QuantityMetric(
            CommonMetricData(
                category = "recent_bookmarks",
                name = "recent_bookmarks_count",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
    @get:JvmName("showAllBookmarks")
    val showAllBookmarks: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "recent_bookmarks",
                name = "show_all_bookmarks",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }
    @get:JvmName("shown")
    val shown: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "recent_bookmarks",
                name = "shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
}
