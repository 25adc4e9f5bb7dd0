/*
 * Declares the Glean metrics for the home screen's recent tabs section and its contextual hint.
 * Five events without extras go to the events ping, and one boolean goes to the metrics ping. Each
 * metric is built lazily on first read, so unused ones are never constructed. All of them use PING
 * lifetime, which clears their data once the ping is sent.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Metrics defined as part of the Recent Tabs feature.
 */
object RecentTabs {
    /**
     * The user canceled the Recent Tabs CFR.
     *
     * Generated from `recent_tabs.jump_back_in_cfr_cancelled`.
     */
    @get:JvmName("jumpBackInCfrCancelled")
    val jumpBackInCfrCancelled: EventMetricType<NoExtras> by lazy {
        // This is an event rather than a counter, so each cancel is kept as its own timestamped
        // record. The empty list allows no extra keys.
        EventMetricType(
            CommonMetricData(
                category = "recent_tabs",
                name = "jump_back_in_cfr_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * The user dismissed the Recent Tabs CFR.
     *
     * Generated from `recent_tabs.jump_back_in_cfr_dismissed`.
     */
    @get:JvmName("jumpBackInCfrDismissed")
    val jumpBackInCfrDismissed: EventMetricType<NoExtras> by lazy {
        // Uses the same setup as the cancel event, and only the name differs. This keeps
        // dismissals distinct from cancellations in the events ping.
        EventMetricType(
            CommonMetricData(
                category = "recent_tabs",
                name = "jump_back_in_cfr_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * The Recent Tabs CFR was shown to the user.
     *
     * Generated from `recent_tabs.jump_back_in_cfr_shown`.
     */
    @get:JvmName("jumpBackInCfrShown")
    val jumpBackInCfrShown: EventMetricType<NoExtras> by lazy {
        // Read together with the cancel and dismiss events, it compares how often the hint
        // appeared with how each showing ended.
        EventMetricType(
            CommonMetricData(
                category = "recent_tabs",
                name = "jump_back_in_cfr_shown",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * The user clicked on a recent tab.
     *
     * Generated from `recent_tabs.recent_tab_opened`.
     */
    @get:JvmName("recentTabOpened")
    val recentTabOpened: EventMetricType<NoExtras> by lazy {
        // Each tap on a recent tab adds one event with no extras. Repeated taps produce repeated
        // records, not a merged count.
        EventMetricType(
            CommonMetricData(
                category = "recent_tabs",
                name = "recent_tab_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

    /**
     * The home screen was opened and the recent tabs section was visible.
     *
     * Generated from `recent_tabs.section_visible`.
     */
    @get:JvmName("sectionVisible")
    val sectionVisible: BooleanMetric by lazy {
        // Holds one true or false value per metrics ping. A later set replaces the earlier value,
        // so only the last state before sending is reported.
        BooleanMetric(
            CommonMetricData(
                category = "recent_tabs",
                name = "section_visible",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * The show all tabs button was clicked.
     *
     * Generated from `recent_tabs.show_all_clicked`.
     */
    @get:JvmName("showAllClicked")
    val showAllClicked: EventMetricType<NoExtras> by lazy {
        // Recorded as an event in the events ping, unlike the synced-tabs show-all button, which
        // is tracked as a counter in the metrics ping.
        EventMetricType(
            CommonMetricData(
                category = "recent_tabs",
                name = "show_all_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }

}
