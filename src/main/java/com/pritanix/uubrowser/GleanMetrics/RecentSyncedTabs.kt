/*
 * Declares the Glean metrics for the synced-tab card on the home screen: plain counters, labeled
 * counters and a load-time distribution. All of them are sent in the metrics ping and reset after
 * each send. Most metrics are lazy and are built on first access. The two label counters are plain
 * properties created when the object initializes, so they already exist before the lazy labeled
 * metrics that wrap them are read.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Metrics defined as part of the Recent Synced Tabs feature.
 */
object RecentSyncedTabs {
    /**
     * Counts how often the latest synced tab was stale.
     *
     * Generated from `recent_synced_tabs.latest_synced_tab_is_stale`.
     */
    @get:JvmName("latestSyncedTabIsStale")
    val latestSyncedTabIsStale: CounterMetric by lazy {
        // A plain counter with no labels. Each add raises the total reported in the next metrics
        // ping, and PING lifetime then resets it to zero.
        CounterMetric(
            CommonMetricData(
                category = "recent_synced_tabs",
                name = "latest_synced_tab_is_stale",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * The user clicked on a synced tab.
     *
     * Generated from `recent_synced_tabs.recent_synced_tab_opened`.
     */
    internal val recentSyncedTabOpenedLabel: CounterMetric = CounterMetric(
        CommonMetricData(
            category = "recent_synced_tabs",
            name = "recent_synced_tab_opened",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * The user clicked on a synced tab.
     *
     * Generated from `recent_synced_tabs.recent_synced_tab_opened`.
     */
    val recentSyncedTabOpened: LabeledMetricType<CounterMetric> by lazy {
        // Splits the open count by label, using the eagerly built recentSyncedTabOpenedLabel
        // counter as the sub-metric. That counter has the same category, name, lifetime and ping
        // as this metric, so the labeled values report under one metric. Changing one set of
        // values without the other would make the two disagree.
        LabeledMetricType(
            disabled = false,
            category = "recent_synced_tabs",
            lifetime = Lifetime.PING,
            name = "recent_synced_tab_opened",
            sendInPings = listOf("metrics"),
            subMetric = recentSyncedTabOpenedLabel,
        )
    }

    /**
     * The home screen was opened and a recent synced tab was visible.
     *
     * Generated from `recent_synced_tabs.recent_synced_tab_shown`.
     */
    internal val recentSyncedTabShownLabel: CounterMetric = CounterMetric(
        CommonMetricData(
            category = "recent_synced_tabs",
            name = "recent_synced_tab_shown",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    /**
     * The home screen was opened and a recent synced tab was visible.
     *
     * Generated from `recent_synced_tabs.recent_synced_tab_shown`.
     */
    val recentSyncedTabShown: LabeledMetricType<CounterMetric> by lazy {
        // Pairs with recentSyncedTabShownLabel the same way the opened metric pairs with its label
        // counter. The name and category here must stay in step with that counter's values.
        LabeledMetricType(
            disabled = false,
            category = "recent_synced_tabs",
            lifetime = Lifetime.PING,
            name = "recent_synced_tab_shown",
            sendInPings = listOf("metrics"),
            subMetric = recentSyncedTabShownLabel,
        )
    }

    /**
     * Time taken between tapping the tab and it finishing loading.
     *
     * Generated from `recent_synced_tabs.recent_synced_tab_time_to_load`.
     */
    @get:JvmName("recentSyncedTabTimeToLoad")
    val recentSyncedTabTimeToLoad: TimingDistributionMetricType by lazy {
        // Durations are reported in milliseconds, so a load that takes 1.5 seconds counts as 1500.
        // Timing is measured by starting a timer on the tap and stopping it when loading ends,
        // which adds one sample to the distribution.
        TimingDistributionMetricType(
                meta = CommonMetricData(
                category = "recent_synced_tabs",
                name = "recent_synced_tab_time_to_load",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
                timeUnit = TimeUnit.MILLISECOND
        )
    }

    /**
     * The show all synced tabs button was clicked.
     *
     * Generated from `recent_synced_tabs.show_all_synced_tabs_clicked`.
     */
    @get:JvmName("showAllSyncedTabsClicked")
    val showAllSyncedTabsClicked: CounterMetric by lazy {
        // Counts clicks on the show-all button as a simple total per metrics ping, with no labels
        // or timing.
        CounterMetric(
            CommonMetricData(
                category = "recent_synced_tabs",
                name = "show_all_synced_tabs_clicked",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

}
