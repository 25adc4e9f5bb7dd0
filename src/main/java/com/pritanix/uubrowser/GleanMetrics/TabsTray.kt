/*
 * Declares the Glean telemetry definitions for the tabs tray: event metrics, two plain counters
 * and one labeled counter, all under the "tabs_tray" category. Each extras data class turns its
 * nullable fields into the string map that an event records, and its keys line up with the
 * allowedExtraKeys of the matching event. Every metric except the labeled counter's sub metric is
 * built lazily on first access, and a getter then returns that same instance on every call. Events
 * go to the "events" ping and counters to the "metrics" ping, and all use ping lifetime, so a
 * value is kept only until the ping that carries it is sent.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.LabeledMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * A singleton, so each metric object exists at most once per process. Callers reach a metric
 * through its getter and record on the object it returns.
 */
public object TabsTray {
    /**
     * Extras for bookmarkSelectedTabs. The "tab_count" key written below must match that event's
     * allowedExtraKeys, or the two sides no longer agree.
     */
    public data class BookmarkSelectedTabsExtra(
        public val tabCount: Int? = null
    ): EventExtras {
        /**
         * Builds a new map on each call and adds an entry only for a non-null field, so the
         * default instance yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Example: tabCount = 3 gives a map of "tab_count" to "3", while tabCount = null
            // leaves the map empty.
            this.tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }

    /**
     * Extras for closeSelectedTabs, with the same shape as the bookmark extras. Its key must match
     * listOf("tab_count") on that event.
     */
    public data class CloseSelectedTabsExtra(
        public val tabCount: Int? = null
    ): EventExtras {
        /**
         * Follows the same null-skipping rule: an absent count produces an empty record rather
         * than a "null" string.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Int.toString gives plain decimal, so 12 becomes "12", and any negative number passes
            // through unchanged, for example "-1".
            this.tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }

    /**
     * Extras for closedExistingTab, carrying a free-form source string under the "source" key.
     */
    public data class ClosedExistingTabExtra(
        public val source: String? = null
    ): EventExtras {
        /**
         * Returns a new map per call. A null source is left out instead of being written as a
         * value.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // The string is stored as given, with no trimming, length check or conversion here.
            this.source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Extras for enterMultiselectMode, carrying one optional Boolean under "tab_selected".
     */
    public data class EnterMultiselectModeExtra(
        public val tabSelected: Boolean? = null
    ): EventExtras {
        /**
         * Three field states lead to three record shapes: "true", "false", or no entry at all when
         * the field is null.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Boolean.toString yields "true" or "false", so the recorded value is always one of
            // those two strings.
            this.tabSelected?.let { map["tab_selected"] = it.toString() }
            return map
        }
    }

    /**
     * Extras for hasInactiveTabs, holding a count under "inactive_tabs_count".
     */
    public data class HasInactiveTabsExtra(
        public val inactiveTabsCount: Int? = null
    ): EventExtras {
        /**
         * Builds the map the same way as the other extras: a new map per call, with one entry only
         * when the count is set.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Example: inactiveTabsCount = 0 is not null, so it is written as "0". Only null drops
            // the key.
            this.inactiveTabsCount?.let { map["inactive_tabs_count"] = it.toString() }
            return map
        }
    }

    /**
     * Extras for openedExistingTab. It has the same field and key as ClosedExistingTabExtra but is
     * a distinct type, so each event's type parameter accepts only its own extras class.
     */
    public data class OpenedExistingTabExtra(
        public val source: String? = null
    ): EventExtras {
        /**
         * Omits the entry when source is null, which gives an empty map for the default instance.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Copies the source string directly under "source", with no conversion.
            this.source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Extras for selectedTabsToCollection, keyed "tab_count" like the other selected-tabs extras.
     */
    public data class SelectedTabsToCollectionExtra(
        public val tabCount: Int? = null
    ): EventExtras {
        /**
         * Builds a new map per call, and a null count yields no entries.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Example: tabCount = 5 is stored as "5" under "tab_count".
            this.tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }

    /**
     * Extras for shareSelectedTabs. Its key must stay in step with listOf("tab_count") on that
     * event.
     */
    public data class ShareSelectedTabsExtra(
        public val tabCount: Int? = null
    ): EventExtras {
        /**
         * Uses the same pattern as the other count extras: a fresh map, with an entry only for a
         * non-null count.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // The count is turned into a decimal string because the record maps strings to
            // strings.
            this.tabCount?.let { map["tab_count"] = it.toString() }
            return map
        }
    }

    /**
     * Counts openings of the tabs tray, labeled by access point.
     */
private val accessPointLabel = CounterMetric(
        CommonMetricData(
            category = "tabs_tray",
            name = "access_point",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
/**
 * Unlike the other metrics, this is a public property rather than a getter function. The wrapper
 * is lazy, but its sub metric accessPointLabel is an ordinary property created when the object
 * initializes. The lazy body runs only after that, so it always receives a built sub metric. Both
 * use category "tabs_tray" and name "access_point", so the wrapper and its template describe the
 * same counter.
 */
val accessPoint: LabeledMetricType<CounterMetric> by lazy {
        // With labels = null there is no fixed label list, so the label a caller picks at record
        // time selects the counter. The remaining settings repeat those of accessPointLabel and
        // must stay in step with it.
        LabeledMetricType(
            disabled = false,
            category = "tabs_tray",
            lifetime = Lifetime.PING,
            name = "access_point",
            labels = null,
            sendInPings = listOf("metrics"),
            subMetric = accessPointLabel
        )
    }

    /**
     * The user dismissed the tabs auto close panel.
     */
private val autoCloseDimissedLazy: EventMetricType<NoExtras> by lazy {
        // Built only on the first call to autoCloseDimissed. It allows no extras keys, which
        // matches its NoExtras type parameter.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "auto_close_dimissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
/**
 * Returns the same lazily built instance on every call, so repeated records always target one
 * metric object.
 */
fun autoCloseDimissed(): EventMetricType<NoExtras> = autoCloseDimissedLazy


    /**
     * The tabs auto close panel was shown to the user.
     */
private val autoCloseSeenLazy: EventMetricType<NoExtras> by lazy {
        // Created only when autoCloseSeen is first called, and takes no extras keys.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "auto_close_seen",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
/**
 * Getter over the lazy delegate. The first call triggers construction and later calls reuse the
 * result, and the default lazy mode builds it once even if threads race on that first call.
 */
fun autoCloseSeen(): EventMetricType<NoExtras> = autoCloseSeenLazy


    /**
     * The user clicked to turn on tabs auto close.
     */
private val autoCloseTurnOnClickedLazy: EventMetricType<NoExtras> by lazy {
        // The empty list of extra keys goes with NoExtras. Carrying extras would need both a key
        // list here and an extras class like those above.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "auto_close_turn_on_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
/**
 * Hands out the single autoCloseTurnOnClicked event instance.
 */
fun autoCloseTurnOnClicked(): EventMetricType<NoExtras> = autoCloseTurnOnClickedLazy


    /**
     * Bookmark selected tabs.
     */
private val bookmarkSelectedTabsLazy: EventMetricType<BookmarkSelectedTabsExtra> by lazy {
        // Allows only "tab_count", the one key that BookmarkSelectedTabsExtra writes. Renaming the
        // key on only one side would break the match.
        EventMetricType<BookmarkSelectedTabsExtra>(
            CommonMetricData(
                category = "tabs_tray",
                name = "bookmark_selected_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("tab_count")
        )
    }
/**
 * Callers pass a BookmarkSelectedTabsExtra when recording, and its toExtraRecord supplies the
 * extras map.
 */
fun bookmarkSelectedTabs(): EventMetricType<BookmarkSelectedTabsExtra> = bookmarkSelectedTabsLazy


    /**
     * The user closed all inactive tabs.
     */
private val closeAllInactiveTabsLazy: EventMetricType<NoExtras> by lazy {
        // A plain event with no extras, sent in the "events" ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "close_all_inactive_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
/**
 * Returns the one shared closeAllInactiveTabs instance.
 */
fun closeAllInactiveTabs(): EventMetricType<NoExtras> = closeAllInactiveTabsLazy


    /**
     * The user closed all tabs.
     */
private val closeAllTabsLazy: EventMetricType<NoExtras> by lazy {
        // Has no extras, so the event only marks that the action happened.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "close_all_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun closeAllTabs(): EventMetricType<NoExtras> = closeAllTabsLazy


    /**
     * The user closed an inactive tab
     */
private val closeInactiveTabLazy: CounterMetric by lazy {
        // A counter, not an event. It keeps a running total in the "metrics" ping, and ping
        // lifetime resets that total once the ping is sent.
        CounterMetric(
            CommonMetricData(
                category = "tabs_tray",
                name = "close_inactive_tab",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
/**
 * Callers add to this counter. Because of Lifetime.PING, the total covers only the span since the
 * last "metrics" ping.
 */
fun closeInactiveTab(): CounterMetric = closeInactiveTabLazy


    /**
     * Close selected tabs.
     */
private val closeSelectedTabsLazy: EventMetricType<CloseSelectedTabsExtra> by lazy {
        // Allows "tab_count", matching the single key that CloseSelectedTabsExtra writes.
        EventMetricType<CloseSelectedTabsExtra>(
            CommonMetricData(
                category = "tabs_tray",
                name = "close_selected_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("tab_count")
        )
    }
/**
 * Records take CloseSelectedTabsExtra, the type parameter fixed on the event above.
 */
fun closeSelectedTabs(): EventMetricType<CloseSelectedTabsExtra> = closeSelectedTabsLazy


    /**
     * The tabs tray was closed
     */
private val closedLazy: EventMetricType<NoExtras> by lazy {
        // The name "closed" together with category "tabs_tray" forms this event's identifier, so
        // it is distinct from "opened" below.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun closed(): EventMetricType<NoExtras> = closedLazy


    /**
     * An existing tab was closed
     */
private val closedExistingTabLazy: EventMetricType<ClosedExistingTabExtra> by lazy {
        // Permits only "source", the key that ClosedExistingTabExtra writes.
        EventMetricType<ClosedExistingTabExtra>(
            CommonMetricData(
                category = "tabs_tray",
                name = "closed_existing_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("source")
        )
    }
/**
 * Typed to ClosedExistingTabExtra, so an OpenedExistingTabExtra cannot be passed here even though
 * it has the same field.
 */
fun closedExistingTab(): EventMetricType<ClosedExistingTabExtra> = closedExistingTabLazy


    /**
     * Enter multiselect mode.
     */
private val enterMultiselectModeLazy: EventMetricType<EnterMultiselectModeExtra> by lazy {
        // Permits "tab_selected", the only key that EnterMultiselectModeExtra emits.
        EventMetricType<EnterMultiselectModeExtra>(
            CommonMetricData(
                category = "tabs_tray",
                name = "enter_multiselect_mode",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("tab_selected")
        )
    }
fun enterMultiselectMode(): EventMetricType<EnterMultiselectModeExtra> = enterMultiselectModeLazy


    /**
     * Records the number of inactive tabs.
     */
private val hasInactiveTabsLazy: EventMetricType<HasInactiveTabsExtra> by lazy {
        // The only event whose allowed key is "inactive_tabs_count", which matches
        // HasInactiveTabsExtra.
        EventMetricType<HasInactiveTabsExtra>(
            CommonMetricData(
                category = "tabs_tray",
                name = "has_inactive_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("inactive_tabs_count")
        )
    }
/**
 * Callers report the count through HasInactiveTabsExtra when recording.
 */
fun hasInactiveTabs(): EventMetricType<HasInactiveTabsExtra> = hasInactiveTabsLazy


    /**
     * Inactive Tabs CFR was dismissed by the user
     */
private val inactiveTabsCfrDismissedLazy: EventMetricType<NoExtras> by lazy {
        // Has no extras, and is sent in the "events" ping with ping lifetime.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "inactive_tabs_cfr_dismissed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun inactiveTabsCfrDismissed(): EventMetricType<NoExtras> = inactiveTabsCfrDismissedLazy


    /**
     * User tapped on goto settings from Inactive Tabs CFR
     */
private val inactiveTabsCfrSettingsLazy: EventMetricType<NoExtras> by lazy {
        // Has the same shape as the neighbouring CFR events and differs from them only by name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "inactive_tabs_cfr_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun inactiveTabsCfrSettings(): EventMetricType<NoExtras> = inactiveTabsCfrSettingsLazy


    /**
     * Inactive Tabs CFR is made visible
     */
private val inactiveTabsCfrVisibleLazy: EventMetricType<NoExtras> by lazy {
        // Has no extras keys, like the other two CFR events.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "inactive_tabs_cfr_visible",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun inactiveTabsCfrVisible(): EventMetricType<NoExtras> = inactiveTabsCfrVisibleLazy


    /**
     * The user collapsed the inactive tabs section
     */
private val inactiveTabsCollapsedLazy: EventMetricType<NoExtras> by lazy {
        // Collapse and expand are kept as two separate events rather than one event with a state
        // extra.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "inactive_tabs_collapsed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun inactiveTabsCollapsed(): EventMetricType<NoExtras> = inactiveTabsCollapsedLazy


    /**
     * The user expanded the inactive tabs section
     */
private val inactiveTabsExpandedLazy: EventMetricType<NoExtras> by lazy {
        // Pairs with inactive_tabs_collapsed and has no extras either.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "inactive_tabs_expanded",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun inactiveTabsExpanded(): EventMetricType<NoExtras> = inactiveTabsExpandedLazy


    /**
     * The main menu in the tab tray was opened
     */
private val menuOpenedLazy: EventMetricType<NoExtras> by lazy {
        // The menu_opened event carries no extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "menu_opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun menuOpened(): EventMetricType<NoExtras> = menuOpenedLazy


    /**
     * User tapped new private tab button
     */
private val newPrivateTabTappedLazy: EventMetricType<NoExtras> by lazy {
        // Tapping for a private tab and tapping for a normal tab are recorded as separate names,
        // not through an extra.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "new_private_tab_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun newPrivateTabTapped(): EventMetricType<NoExtras> = newPrivateTabTappedLazy


    /**
     * User tapped new tab button
     */
private val newTabTappedLazy: EventMetricType<NoExtras> by lazy {
        // Counterpart of new_private_tab_tapped, built the same way.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "new_tab_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun newTabTapped(): EventMetricType<NoExtras> = newTabTappedLazy


    /**
     * User tapped normal mode button
     */
private val normalModeTappedLazy: EventMetricType<NoExtras> by lazy {
        // Each mode button (normal, private and synced) has its own event, none with extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "normal_mode_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun normalModeTapped(): EventMetricType<NoExtras> = normalModeTappedLazy


    /**
     * The user opened an inactive tab
     */
private val openInactiveTabLazy: CounterMetric by lazy {
        // The second plain counter, paired with closeInactiveTab. Both go in the "metrics" ping
        // and reset after it is sent.
        CounterMetric(
            CommonMetricData(
                category = "tabs_tray",
                name = "open_inactive_tab",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
/**
 * Returns the shared counter that callers add to when an inactive tab is opened.
 */
fun openInactiveTab(): CounterMetric = openInactiveTabLazy


    /**
     * The tabs tray was opened
     */
private val openedLazy: EventMetricType<NoExtras> by lazy {
        // Counterpart of the "closed" event, with the same settings and a different name.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun opened(): EventMetricType<NoExtras> = openedLazy


    /**
     * An existing tab was opened
     */
private val openedExistingTabLazy: EventMetricType<OpenedExistingTabExtra> by lazy {
        // Allows "source", the key that OpenedExistingTabExtra writes.
        EventMetricType<OpenedExistingTabExtra>(
            CommonMetricData(
                category = "tabs_tray",
                name = "opened_existing_tab",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("source")
        )
    }
/**
 * Typed to OpenedExistingTabExtra, so only that extras class can be passed when recording.
 */
fun openedExistingTab(): EventMetricType<OpenedExistingTabExtra> = openedExistingTabLazy


    /**
     * User tapped private mode button
     */
private val privateModeTappedLazy: EventMetricType<NoExtras> by lazy {
        // Uses the same construction as normal_mode_tapped and synced_mode_tapped.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "private_mode_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun privateModeTapped(): EventMetricType<NoExtras> = privateModeTappedLazy


    /**
     * The user tapped on the save to collection button
     */
private val saveToCollectionLazy: EventMetricType<NoExtras> by lazy {
        // Carries no extras, unlike selected_tabs_to_collection, which takes a tab count.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "save_to_collection",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun saveToCollection(): EventMetricType<NoExtras> = saveToCollectionLazy


    /**
     * The user saved the selected tabs to a collection.
     */
private val selectedTabsToCollectionLazy: EventMetricType<SelectedTabsToCollectionExtra> by lazy {
        // Allows "tab_count", the key that SelectedTabsToCollectionExtra writes.
        EventMetricType<SelectedTabsToCollectionExtra>(
            CommonMetricData(
                category = "tabs_tray",
                name = "selected_tabs_to_collection",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("tab_count")
        )
    }
fun selectedTabsToCollection(): EventMetricType<SelectedTabsToCollectionExtra> = selectedTabsToCollectionLazy


    /**
     * User tapped on share all tabs button
     */
private val shareAllTabsLazy: EventMetricType<NoExtras> by lazy {
        // Carries no count, unlike share_selected_tabs below.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "share_all_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
fun shareAllTabs(): EventMetricType<NoExtras> = shareAllTabsLazy


    /**
     * Share selected tabs.
     */
private val shareSelectedTabsLazy: EventMetricType<ShareSelectedTabsExtra> by lazy {
        // Allows "tab_count", matching ShareSelectedTabsExtra.
        EventMetricType<ShareSelectedTabsExtra>(
            CommonMetricData(
                category = "tabs_tray",
                name = "share_selected_tabs",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("tab_count")
        )
    }
/**
 * Records take ShareSelectedTabsExtra as fixed by the type parameter.
 */
fun shareSelectedTabs(): EventMetricType<ShareSelectedTabsExtra> = shareSelectedTabsLazy


    /**
     * User tapped synced mode button
     */
private val syncedModeTappedLazy: EventMetricType<NoExtras> by lazy {
        // The last mode-button event, with no extras and sent in the "events" ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "tabs_tray",
                name = "synced_mode_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }
/**
 * Returns the single lazily built syncedModeTapped instance.
 */
fun syncedModeTapped(): EventMetricType<NoExtras> = syncedModeTappedLazy


}
