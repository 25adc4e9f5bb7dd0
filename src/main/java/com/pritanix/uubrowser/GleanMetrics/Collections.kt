/*
 * Declares the "collections" category of telemetry events: each property lazily builds one event
 * metric, and three data classes carry the optional extras that some events accept. A caller reads
 * a property, which builds the metric on first access, and then records an event on it. For
 * saveButton, saved and tabsAdded the caller passes an extras object, and for every other event it
 * passes NoExtras. Each extras class turns its non-null fields into a map keyed by snake_case
 * names, and those keys match the allowed-key list given to the matching metric. All metrics share
 * the same category, PING lifetime and "events" ping, and differ only in name and extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

/**
 * Singleton holder; no metric is built until its own property is first read, so loading the object
 * creates none of them.
 */
object Collections {
        /**
         * Extras for tabsAdded; both fields are strings, so any numeric value must be turned into
         * text by the caller before recording.
         */
        data class TabsAddedExtra (
            val tabsOpen: String? = null,
            val tabsSelected: String? = null
        ) : EventExtras {
            

            /**
             * Calculates a dictionary with values for the extra keys defined for this metric
             */
            override fun  toExtraRecord(): Map<String, String> {
                // A fresh mutable map is built on every call, so two records made from the same
                // extras object never share state.
                val map = mutableMapOf<String, String>()
                // Null fields are skipped rather than written as empty strings; TabsAddedExtra()
                // with both fields null yields an empty map, and TabsAddedExtra(tabsOpen = "3")
                // yields {tabs_open=3}.
                tabsOpen?.let {
                    map["tabs_open"] = it
                }
                tabsSelected?.let {
                    map["tabs_selected"] = it
                }
                return map
            }
        }

        /**
         * Same shape and keys as TabsAddedExtra but typed to the saved metric, so neither class
         * can be passed to the other's metric.
         */
        data class SavedExtra (
            val tabsOpen: String? = null,
            val tabsSelected: String? = null
        ) : EventExtras {
            

            /**
             * Calculates a dictionary with values for the extra keys defined for this metric
             */
            override fun  toExtraRecord(): Map<String, String> {
                val map = mutableMapOf<String, String>()
                // These key names must stay identical to the listOf("tabs_open", "tabs_selected")
                // given to saved; renaming only one side would make the record carry a key that
                // the metric does not declare.
                tabsOpen?.let {
                    map["tabs_open"] = it
                }
                tabsSelected?.let {
                    map["tabs_selected"] = it
                }
                return map
            }
        }

        /**
         * Extras for saveButton, holding the single from_screen key.
         */
        data class SaveButtonExtra (
            val fromScreen: String? = null
        ) : EventExtras {
            

            /**
             * Calculates a dictionary with values for the extra keys defined for this metric
             */
            override fun  toExtraRecord(): Map<String, String> {
                // When fromScreen is null the result is empty, so the event is recorded with no
                // extras at all.
                val map = mutableMapOf<String, String>()
                fromScreen?.let {
                    // Must match the "from_screen" entry in the saveButton allowed-key list.
                    map["from_screen"] = it
                }
                return map
            }
        }

    /**
     * Add tab button tapped.
     */
    @get:JvmName("addTabButton")
     val addTabButton: EventMetricType<NoExtras> by lazy {
        // Built once by the lazy delegate, whose default mode synchronizes the first
        // initialization, so every read returns the same instance. The JvmName annotation lets
        // Java callers use addTabButton() instead of getAddTabButton(). The empty key list and the
        // NoExtras type mean this event accepts no extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "add_tab_button",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * All tabs restored.
     */
    @get:JvmName("allTabsRestored")
     val allTabsRestored: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "all_tabs_restored",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Collection long pressed.
     */
    @get:JvmName("longPress")
     val longPress: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "long_press",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Placeholder canceled.
     */
    @get:JvmName("placeholderCancel")
     val placeholderCancel: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "placeholder_cancel",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Collection removed.
     */
    @get:JvmName("removed")
     val removed: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "removed",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Rename button tapped.
     */
    @get:JvmName("renameButton")
     val renameButton: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "rename_button",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Collection renamed.
     */
    @get:JvmName("renamed")
     val renamed: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "renamed",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Save button tapped.
     */
    @get:JvmName("saveButton")
     val saveButton: EventMetricType<SaveButtonExtra> by lazy {
        // The type parameter ties recording to SaveButtonExtra, and the one-element list names the
        // only key that class emits.
        EventMetricType<SaveButtonExtra>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "save_button",
                sendInPings = listOf("events")
            ),
            listOf("from_screen")
        )
    }

    /**
     * Collection saved.
     */
    @get:JvmName("saved")
     val saved: EventMetricType<SavedExtra> by lazy {
        // PING lifetime means recorded events are kept only until the "events" ping carrying them
        // is sent.
        EventMetricType<SavedExtra>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "saved",
                sendInPings = listOf("events")
            ),
            listOf("tabs_open", "tabs_selected")
        )
    }

    /**
     * Collection shared.
     */
    @get:JvmName("shared")
     val shared: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "shared",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Tab removed.
     */
    @get:JvmName("tabRemoved")
     val tabRemoved: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "tab_removed",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Tab restored.
     */
    @get:JvmName("tabRestored")
     val tabRestored: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "tab_restored",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Tab select dialog opened.
     */
    @get:JvmName("tabSelectOpened")
     val tabSelectOpened: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "tab_select_opened",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * Tab(s) added to a collection.
     */
    @get:JvmName("tabsAdded")
     val tabsAdded: EventMetricType<TabsAddedExtra> by lazy {
        // Uses the same key list as saved; changing the keys of one extras class does not update
        // the other.
        EventMetricType<TabsAddedExtra>(
            CommonMetricData(
                disabled = false,
                category = "collections",
                lifetime = Lifetime.PING,
                name = "tabs_added",
                sendInPings = listOf("events")
            ),
            listOf("tabs_open", "tabs_selected")
        )
    }
}
