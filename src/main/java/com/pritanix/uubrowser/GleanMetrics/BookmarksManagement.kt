/*
 * Declares a singleton holding the event metrics for bookmark actions. Each property is a Glean
 * EventMetricType that callers read and then record on when the matching action happens. Every
 * metric is built only when its property is first read, and Kotlin's default lazy delegate makes
 * that first construction thread-safe. All of them share one category, the "events" ping, ping
 * lifetime and an empty list of allowed extra keys, and differ only in their metric name. The
 * object keeps no other state and needs no order of calls among its properties.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

// ktlint-disable
// @formatter:off
/**
 * Bookmarks management.
 */
object BookmarksManagement {

    /**
     * Fixes the JVM getter name to the bare property name, so Java callers use copied() instead of
     * getCopied().
     */
    @get:JvmName("copied")
    val copied: EventMetricType<NoExtras> by lazy {
        // Glean identifies the metric by the category and name strings together, so editing either
        // one reports under a new identifier rather than continuing this metric.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "copied",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("edited")
    val edited: EventMetricType<NoExtras> by lazy {
        // Lifetime.PING means recorded events are held only until the events ping carrying them is
        // sent and are then cleared, so each event is reported at most once.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "edited",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * The Java getter name keeps the camelCase property name, while the reported name is the
     * snake_case string below; for example, folderAdd is reported as "folder_add".
     */
    @get:JvmName("folderAdd")
    val folderAdd: EventMetricType<NoExtras> by lazy {
        // The reported identifier comes from the name string, not from the Kotlin property, so
        // renaming the property alone leaves the reported metric unchanged.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "folder_add",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("folderRemove")
    val folderRemove: EventMetricType<NoExtras> by lazy {
        // disabled = false keeps recording switched on; with true, Glean drops every record call
        // on this metric.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "folder_remove",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("moved")
    val moved: EventMetricType<NoExtras> by lazy {
        // NoExtras, together with the empty list of allowed extra keys, means these events carry
        // only their name and timestamp and no key-value extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "moved",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    /**
     * This metric is separate from removed, so the two are reported under different names and
     * neither one's events appear under the other.
     */
    @get:JvmName("multiRemoved")
    val multiRemoved: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "multi_removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("open")
    val open: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("openAllInNewTabs")
    val openAllInNewTabs: EventMetricType<NoExtras> by lazy {
        // "open_all_in_new_tabs" differs from "open_in_new_tabs" only by "all", yet the two are
        // unrelated metrics, each recorded on its own.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_all_in_new_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("openAllInPrivateTabs")
    val openAllInPrivateTabs: EventMetricType<NoExtras> by lazy {
        // This metric is the private-tab counterpart of openAllInNewTabs and is likewise a
        // separate metric from openInPrivateTabs.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_all_in_private_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("openInNewTab")
    val openInNewTab: EventMetricType<NoExtras> by lazy {
        // The singular "open_in_new_tab" and the plural "open_in_new_tabs" are two metrics, so
        // picking the wrong property files the event under the other name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_in_new_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("openInNewTabs")
    val openInNewTabs: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_in_new_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("openInPrivateTab")
    val openInPrivateTab: EventMetricType<NoExtras> by lazy {
        // The same singular/plural split applies here: openInPrivateTab and openInPrivateTabs are
        // reported separately.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_in_private_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("openInPrivateTabs")
    val openInPrivateTabs: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "open_in_private_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("removed")
    val removed: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("searchIconTapped")
    val searchIconTapped: EventMetricType<NoExtras> by lazy {
        // Reading this property for the first time builds the metric. Later reads return the same
        // instance, so recorded events all go to one object.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "search_icon_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("searchResultTapped")
    val searchResultTapped: EventMetricType<NoExtras> by lazy {
        // This metric is kept apart from searchIconTapped, so the two search steps appear as two
        // distinct event names in the events ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "search_result_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("shared")
    val shared: EventMetricType<NoExtras> by lazy {
        // This metric follows the same construction as every other metric here; only the name
        // "shared" sets it apart.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "bookmarks_management",
                name = "shared",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }
}
// @formatter:on
