/*
 * Declares the browser's history-screen telemetry as Glean event metrics under the "history"
 * category. Each property of the History object builds one EventMetricType lazily, the first time
 * it is read, so no metric object exists until code touches it. Callers then record events on that
 * object. Most events take NoExtras. openedItem and recentSearchesTapped take data-class extras
 * whose toExtraRecord turns the fields that are set into the string map stored with the event. All
 * metrics share the "events" ping, the PING lifetime and an enabled state, and differ only in name
 * and allowed extra keys.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * A singleton, so every caller shares one instance of each metric. The properties hold no mutable
 * state of their own, and the lazy delegates make sure each EventMetricType is built at most once.
 */
object History {
    /**
     * Number of times History has been opened
     *
     * Generated from `history.opened`.
     */
    @get:JvmName("opened")
    val opened: EventMetricType<NoExtras> by lazy {
        // Built on the first read of opened. Kotlin's lazy delegate uses synchronized
        // initialization by default, so concurrent first reads still get one instance. The empty
        // second list means no extra keys are accepted, which matches the NoExtras type parameter.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    
    /**
     * Extra for the `opened_item` event.
     *
     * Generated from `history.opened_item`.
     */
    data class OpenedItemExtra(
        /**
         * Whether the opened history item was opened in a private tab
         *
         * Generated from the `is_private` extra key.
         */
        val isPrivate: Boolean? = null,
        /**
         * Whether the opened history item came from the remote history
         *
         * Generated from the `is_remote` extra key.
         */
        val isRemote: Boolean? = null,
        /**
         * The time group of the item opened
         *
         * Generated from the `time_group` extra key.
         */
        val timeGroup: String? = null
    ) : EventExtras {
        /**
         * Turns the set fields into the string-to-string map attached to the event. Example:
         * OpenedItemExtra(isPrivate = true, timeGroup = "g") gives {"is_private" to "true",
         * "time_group" to "g"}, and is_remote is absent because isRemote is null. An instance with
         * all fields null gives an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            // Only extras that are set are recorded
            val map = mutableMapOf<String, String>()
            // Boolean.toString gives "true" or "false", so when present the stored value is always
            // one of those two strings.
            isPrivate?.let { map["is_private"] = it.toString() }
            // Same conversion as is_private. This key string must stay identical to the one listed
            // in openedItem's allowed extras.
            isRemote?.let { map["is_remote"] = it.toString() }
            // timeGroup is already a String, so it is stored unchanged, even when the caller
            // passes an empty string.
            timeGroup?.let { map["time_group"] = it }
            return map
        }
    }
    /**
     * Number of times an item in History was opened
     *
     * Generated from `history.opened_item`.
     */
    @get:JvmName("openedItem")
    val openedItem: EventMetricType<OpenedItemExtra> by lazy {
        // The allowed-key list here mirrors the three keys written by
        // OpenedItemExtra.toExtraRecord. A field added to the data class needs a matching entry
        // here, and a key renamed on only one side would no longer line up. The order of the list
        // does not affect the map.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "opened_item",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf("is_private", "is_remote", "time_group")
        )
    }

    /**
     * Number of times an item in History was opened in a new tab
     *
     * Generated from `history.opened_items_in_new_tabs`.
     */
    @get:JvmName("openedItemsInNewTabs")
    val openedItemsInNewTabs: EventMetricType<NoExtras> by lazy {
        // Carries no extras, like opened; only the metric name differs.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "opened_items_in_new_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times an item in History was opened in a new private tab
     *
     * Generated from `history.opened_items_in_private_tabs`.
     */
    @get:JvmName("openedItemsInPrivateTabs")
    val openedItemsInPrivateTabs: EventMetricType<NoExtras> by lazy {
        // Same shape as openedItemsInNewTabs. Because they are separate metrics, private and
        // normal new-tab opens are counted apart rather than split by an extra.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "opened_items_in_private_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    
    /**
     * Extra for the `recent_searches_tapped` event.
     *
     * Generated from `history.recent_searches_tapped`.
     */
    data class RecentSearchesTappedExtra(
        /**
         * The page number of the tapped recent search item
         *
         * Generated from the `page_number` extra key.
         */
        val pageNumber: String? = null
    ) : EventExtras {
        /**
         * With a single optional field, the result is either empty or a one-entry map. For
         * example, pageNumber = "2" gives {"page_number" to "2"}.
         */
        override fun toExtraRecord(): Map<String, String> {
            // A fresh map is built on each call, so repeated calls on the same extra never share
            // or accumulate entries.
            val map = mutableMapOf<String, String>()
            // pageNumber is a String, not a number, so callers format the value themselves and no
            // conversion happens here.
            pageNumber?.let { map["page_number"] = it }
            return map
        }
    }
    /**
     * Number of times a recent search in History was tapped
     *
     * Generated from `history.recent_searches_tapped`.
     */
    @get:JvmName("recentSearchesTapped")
    val recentSearchesTapped: EventMetricType<RecentSearchesTappedExtra> by lazy {
        // Its only allowed key, page_number, matches the single key written by
        // RecentSearchesTappedExtra.toExtraRecord.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "recent_searches_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf("page_number")
        )
    }

    /**
     * Number of times the delete prompt has been dismissed
     *
     * Generated from `history.remove_prompt_cancelled`.
     */
    @get:JvmName("removePromptCancelled")
    val removePromptCancelled: EventMetricType<NoExtras> by lazy {
        // No extras. It is built lazily with the same ping, lifetime and enabled flag as every
        // other metric in this object.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "remove_prompt_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times the delete prompt has been opened
     *
     * Generated from `history.remove_prompt_opened`.
     */
    @get:JvmName("removePromptOpened")
    val removePromptOpened: EventMetricType<NoExtras> by lazy {
        // Lifetime.PING means recorded events are kept only until the "events" ping that carries
        // them is submitted, and are then cleared.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "remove_prompt_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times an item has been removed from History
     *
     * Generated from `history.removed`.
     */
    @get:JvmName("removed")
    val removed: EventMetricType<NoExtras> by lazy {
        // Takes no extras, so nothing about the removed item is attached to the event, only the
        // fact that a removal occurred.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "removed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times all the history items have been deleted
     *
     * Generated from `history.removed_all`.
     */
    @get:JvmName("removedAll")
    val removedAll: EventMetricType<NoExtras> by lazy {
        // A separate metric from removed, so clearing everything at once is not counted as many
        // single removals.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "removed_all",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times the history has been wiped for the last hour
     *
     * Generated from `history.removed_last_hour`.
     */
    @get:JvmName("removedLastHour")
    val removedLastHour: EventMetricType<NoExtras> by lazy {
        // One of the time-range wipes. Each range has its own metric rather than sharing one event
        // with a range extra.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "removed_last_hour",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times the history has been wiped for today and yesterday
     *
     * Generated from `history.removed_today_and_yesterday`.
     */
    @get:JvmName("removedTodayAndYesterday")
    val removedTodayAndYesterday: EventMetricType<NoExtras> by lazy {
        // Same construction as removedLastHour; only the metric name tells the two ranges apart.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "removed_today_and_yesterday",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times the search icon is tapped
     *
     * Generated from `history.search_icon_tapped`.
     */
    @get:JvmName("searchIconTapped")
    val searchIconTapped: EventMetricType<NoExtras> by lazy {
        // The getter's JvmName makes Java callers see searchIconTapped() instead of
        // getSearchIconTapped().
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "search_icon_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times a search result is tapped
     *
     * Generated from `history.search_result_tapped`.
     */
    @get:JvmName("searchResultTapped")
    val searchResultTapped: EventMetricType<NoExtras> by lazy {
        // No extras, so the tapped result itself is not recorded, only the count of taps.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "search_result_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times a tab of a group is opened
     *
     * Generated from `history.search_term_group_open_tab`.
     */
    @get:JvmName("searchTermGroupOpenTab")
    val searchTermGroupOpenTab: EventMetricType<NoExtras> by lazy {
        // The first of four search-term-group metrics. All use the same "history" category, so
        // only their names separate them.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "search_term_group_open_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times a group of tabs are removed
     *
     * Generated from `history.search_term_group_remove_all`.
     */
    @get:JvmName("searchTermGroupRemoveAll")
    val searchTermGroupRemoveAll: EventMetricType<NoExtras> by lazy {
        // Removing a whole group is its own event, separate from searchTermGroupRemoveTab for a
        // single tab.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "search_term_group_remove_all",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times a tab of a group is removed
     *
     * Generated from `history.search_term_group_remove_tab`.
     */
    @get:JvmName("searchTermGroupRemoveTab")
    val searchTermGroupRemoveTab: EventMetricType<NoExtras> by lazy {
        // Records the removal of one tab in a group; it carries no extras naming which group or
        // tab.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "search_term_group_remove_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times a search term group is tapped
     *
     * Generated from `history.search_term_group_tapped`.
     */
    @get:JvmName("searchTermGroupTapped")
    val searchTermGroupTapped: EventMetricType<NoExtras> by lazy {
        // Tapping the group itself is counted apart from opening one of its tabs, which goes to
        // searchTermGroupOpenTab.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "search_term_group_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

    /**
     * Number of times an item of History has been shared
     *
     * Generated from `history.shared`.
     */
    @get:JvmName("shared")
    val shared: EventMetricType<NoExtras> by lazy {
        // The last metric in the object. It follows the same pattern: lazy construction, the
        // "events" ping, the PING lifetime and no extra keys.
        EventMetricType(
            CommonMetricData(
                category = "history",
                name = "shared",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), 
            listOf()
        )
    }

}
