/*
 * Declares the telemetry metrics for the "preferences" category as lazily built Glean metric
 * objects held by one singleton. Each property pairs a metric type (boolean, string, string list
 * or event) with a CommonMetricData record that gives its category, name, destination ping,
 * lifetime and enabled flag. Callers reach a metric through the object and set or record a value
 * on it, and Glean includes the stored value in the named ping. All metrics share the same
 * category and the PING lifetime, and all but one go to the "metrics" ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringListMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.NoExtras

/**
 * Being a Kotlin object, Preferences has a single instance, so each metric below is created at
 * most once per process. The suppression silences the class-naming and line-length style checks
 * for this declaration.
 */
@Suppress("ClassNaming", "MaxLineLength")
object Preferences {

    /**
     * The list of accessibility settings enabled by the user
     */
    @get:JvmName("accessibilityServices")
    val accessibilityServices by lazy {
        // The type is inferred as StringListMetric here. The lazy block runs on the first access
        // to the getter, and Kotlin's default lazy mode is synchronized, so concurrent first reads
        // still yield one instance.
        StringListMetric(
            CommonMetricData(
                category = "preferences",
                name = "accessibility_services",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * JvmName sets the Java-visible getter to the bare property name instead of
     * getBookmarksSuggestion, so Java callers use the same name as Kotlin ones. Every property
     * below follows the same pattern.
     */
    @get:JvmName("bookmarksSuggestion")
    val bookmarksSuggestion: BooleanMetric by lazy {
        // Category and name together identify the metric, here preferences.bookmarks_suggestion.
        // Changing either string makes it a different metric in the sent data.
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "bookmarks_suggestion",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("browsingHistorySuggestion")
    val browsingHistorySuggestion: BooleanMetric by lazy {
        // Lifetime.PING means Glean clears the stored value once the metrics ping carrying it is
        // sent. The flag has to be set again before the next ping if it should appear there.
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "browsing_history_suggestion",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("clipboardSuggestionsEnabled")
    val clipboardSuggestionsEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "clipboard_suggestions_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("enhancedTrackingProtection")
    val enhancedTrackingProtection: StringMetric by lazy {
        // StringMetric holds one string value, and a later set replaces the earlier one until the
        // ping is sent.
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "enhanced_tracking_protection",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("etpCustomCookiesSelection")
    val etpCustomCookiesSelection: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "etp_custom_cookies_selection",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("inactiveTabsEnabled")
    val inactiveTabsEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "inactive_tabs_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("openLinksInAppEnabled")
    val openLinksInAppEnabled: StringMetric by lazy {
        // Although the name reads like an on/off switch, this is a StringMetric rather than a
        // BooleanMetric, so it takes a string value.
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "open_links_in_app_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("remoteDebuggingEnabled")
    val remoteDebuggingEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "remote_debugging_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("searchShortcutsEnabled")
    val searchShortcutsEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "search_shortcuts_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("searchSuggestionsEnabled")
    val searchSuggestionsEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "search_suggestions_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("signedInSync")
    val signedInSync: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "signed_in_sync",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("studiesEnabled")
    val studiesEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "studies_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Unlike the other properties, this one is an event metric. Each record call adds a
     * timestamped occurrence instead of overwriting a single value.
     */
    @get:JvmName("studiesPreferenceEnabled")
    val studiesPreferenceEnabled: EventMetricType<NoExtras> by lazy {
        // Its "events" ping target routes these records to the events ping rather than the metrics
        // ping. emptyList() declares no allowed extra keys, which matches the NoExtras type
        // parameter, so records carry no extra data.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "preferences",
                name = "studies_preference_enabled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("syncItems")
    val syncItems: StringListMetric by lazy {
        // A string list holds several string entries at once, unlike the single-string metrics
        // above. disabled = false keeps recording active, and setting it to true would make Glean
        // drop values recorded for this metric.
        StringListMetric(
            CommonMetricData(
                category = "preferences",
                name = "sync_items",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("telemetryEnabled")
    val telemetryEnabled: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "telemetry_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("toolbarPositionSetting")
    val toolbarPositionSetting: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "toolbar_position_setting",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("userTheme")
    val userTheme: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "preferences",
                name = "user_theme",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("voiceSearchEnabled")
    val voiceSearchEnabled: BooleanMetric by lazy {
        // Each property stands alone in this object. Adding a metric means copying one of these
        // blocks with a new name and a suitable metric type.
        BooleanMetric(
            CommonMetricData(
                category = "preferences",
                name = "voice_search_enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

}
