/*
 * Declares seven timing-distribution metrics, one per awesomebar suggestion source, all in the
 * perf.awesomebar category and sent with the metrics ping. Each is built on first read and then
 * reused, and its samples reset after every metrics ping is sent.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object PerfAwesomebar {
    /**
     * A histogram for bookmark awesomebar suggestions
     */
    @get:JvmName("bookmarkSuggestions")
    val bookmarkSuggestions: TimingDistributionMetricType by lazy {
        // The default synchronized lazy mode ensures concurrent first reads build just one metric.
        TimingDistributionMetricType(
            CommonMetricData("perf.awesomebar", "bookmark_suggestions", listOf("metrics"), Lifetime.PING, false),
            TimeUnit.MILLISECOND
        )
    }
    
    /**
     * A histogram for clipboard awesomebar suggestions
     */
    @get:JvmName("clipboardSuggestions")
    val clipboardSuggestions: TimingDistributionMetricType by lazy {
        // Durations are stored in milliseconds, the unit passed here.
        TimingDistributionMetricType(
            CommonMetricData("perf.awesomebar", "clipboard_suggestions", listOf("metrics"), Lifetime.PING, false),
            TimeUnit.MILLISECOND
        )
    }
    
    /**
     * A histogram for history awesomebar suggestions
     */
    @get:JvmName("historySuggestions")
    val historySuggestions: TimingDistributionMetricType by lazy {
        // This uses the same category, ping and lifetime as its siblings; only the metric name
        // differs.
        TimingDistributionMetricType(
            CommonMetricData("perf.awesomebar", "history_suggestions", listOf("metrics"), Lifetime.PING, false),
            TimeUnit.MILLISECOND
        )
    }
    
    /**
     * A histogram for search engine awesomebar suggestions
     */
    @get:JvmName("searchEngineSuggestions")
    val searchEngineSuggestions: TimingDistributionMetricType by lazy {
        // Lifetime.PING means samples collected between two metrics pings are sent once and then
        // discarded.
        TimingDistributionMetricType(
            CommonMetricData("perf.awesomebar", "search_engine_suggestions", listOf("metrics"), Lifetime.PING, false),
            TimeUnit.MILLISECOND
        )
    }
    
    /**
     * A histogram for session awesomebar suggestions
     */
    @get:JvmName("sessionSuggestions")
    val sessionSuggestions: TimingDistributionMetricType by lazy {
        // The false argument leaves this metric enabled.
        TimingDistributionMetricType(
            CommonMetricData("perf.awesomebar", "session_suggestions", listOf("metrics"), Lifetime.PING, false),
            TimeUnit.MILLISECOND
        )
    }
    
    /**
     * A histogram for search shortcut awesomebar suggestions
     */
    @get:JvmName("shortcutsSuggestions")
    val shortcutsSuggestions: TimingDistributionMetricType by lazy {
        // Telemetry identifies this metric by the string shortcuts_suggestions, not by the Kotlin
        // property.
        TimingDistributionMetricType(
            CommonMetricData("perf.awesomebar", "shortcuts_suggestions", listOf("metrics"), Lifetime.PING, false),
            TimeUnit.MILLISECOND
        )
    }
    
    /**
     * A histogram for synced tabs awesomebar suggestions
     */
    @get:JvmName("syncedTabsSuggestions")
    val syncedTabsSuggestions: TimingDistributionMetricType by lazy {
        // Renaming the property changes only code; the reported name stays
        // synced_tabs_suggestions.
        TimingDistributionMetricType(
            CommonMetricData("perf.awesomebar", "synced_tabs_suggestions", listOf("metrics"), Lifetime.PING, false),
            TimeUnit.MILLISECOND
        )
    }
}
