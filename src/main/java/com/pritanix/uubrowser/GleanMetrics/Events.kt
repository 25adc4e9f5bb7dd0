/*
 * Declares the app's Glean telemetry metrics and the typed extra-key holders that go with its
 * events. Each metric is a lazily built property on one singleton object, described by a
 * CommonMetricData giving its category, name, target ping and lifetime. Most metrics are events
 * sent in the "events" ping; one boolean and one counter go to the "metrics" ping instead. When an
 * event is recorded with a data class from the bottom of the object, that class's toExtraRecord
 * turns its non-null fields into the string map Glean stores, using the same snake_case keys that
 * the matching metric lists in allowedExtraKeys.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

/**
 * A Kotlin object is a single process-wide instance, so every caller shares the same metric
 * handles. All metrics here use category "events", so none of them can share a name without
 * clashing.
 */
object Events {
    /**
     * JvmName makes the Java getter appOpened() rather than getAppOpened(). The lazy delegate
     * builds the metric on first read and returns that same instance afterwards. Kotlin's default
     * lazy mode is synchronized, so concurrent first reads still create only one object.
     */
    @get:JvmName("appOpened")
    val appOpened by lazy {
        // The type argument ties record() on this metric to AppOpenedExtra. The allowedExtraKeys
        // entry "source" must equal the key AppOpenedExtra.toExtraRecord writes. Renaming one side
        // alone makes them disagree. Lifetime.PING clears recorded values once the ping carrying
        // them is submitted.
        EventMetricType<AppOpenedExtra>(
            CommonMetricData(category = "events", name = "app_opened", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("source")
        )
    }
    @get:JvmName("browserMenuAction")
    val browserMenuAction by lazy {
        // "item" here must match the key that BrowserMenuActionExtra.toExtraRecord puts in its
        // map.
        EventMetricType<BrowserMenuActionExtra>(
            CommonMetricData(category = "events", name = "browser_menu_action", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("item")
        )
    }
    /**
     * Events typed with NoExtras carry no extra data, which is why their allowed key list is
     * empty. The same pattern repeats for every tap or one-off action below.
     */
    @get:JvmName("browserToolbarEraseTapped")
    val browserToolbarEraseTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "browser_toolbar_erase_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("browserToolbarHomeTapped")
    val browserToolbarHomeTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "browser_toolbar_home_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("browserToolbarInputCleared")
    val browserToolbarInputCleared by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "browser_toolbar_input_cleared", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("browserToolbarQrScanCompleted")
    val browserToolbarQrScanCompleted by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "browser_toolbar_qr_scan_completed", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("browserToolbarQrScanTapped")
    val browserToolbarQrScanTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "browser_toolbar_qr_scan_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("browserToolbarSecurityIndicatorTapped")
    val browserToolbarSecurityIndicatorTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "browser_toolbar_security_indicator_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("copyUrlTapped")
    val copyUrlTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "copy_url_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("defaultBrowserChanged")
    val defaultBrowserChanged by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "default_browser_changed", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("defaultEngineSelected")
    val defaultEngineSelected by lazy {
        // Pairs with DefaultEngineSelectedExtra, whose toExtraRecord writes only the "engine" key.
        EventMetricType<DefaultEngineSelectedExtra>(
            CommonMetricData(category = "events", name = "default_engine_selected", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("engine")
        )
    }
    @get:JvmName("enteredUrl")
    val enteredUrl by lazy {
        // The "autocomplete" extra is a Boolean in EnteredUrlExtra, but it reaches Glean as the
        // string "true" or "false".
        EventMetricType<EnteredUrlExtra>(
            CommonMetricData(category = "events", name = "entered_url", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("autocomplete")
        )
    }
    @get:JvmName("firstSessionPingCancelled")
    val firstSessionPingCancelled by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "first_session_ping_cancelled", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("formDataFailure")
    val formDataFailure by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "form_data_failure", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    /**
     * Unlike the entries around it, this is a BooleanMetric and not an event, and it is sent in
     * the "metrics" ping. It holds one current value rather than a list of timestamped
     * occurrences.
     */
    @get:JvmName("marketingNotificationAllowed")
    val marketingNotificationAllowed by lazy {
        BooleanMetric(
            CommonMetricData(category = "events", name = "marketing_notification_allowed", sendInPings = listOf("metrics"), lifetime = Lifetime.PING, disabled = false)
        )
    }
    @get:JvmName("normalAndPrivateUriCount")
    val normalAndPrivateUriCount by lazy {
        // This counter goes to the "metrics" ping. With Lifetime.PING, increments build up until
        // that ping is submitted and then start again from zero. For example, three increments
        // before a submission are reported as 3, and the next ping counts only later increments.
        CounterMetric(
            CommonMetricData(category = "events", name = "normal_and_private_uri_count", sendInPings = listOf("metrics"), lifetime = Lifetime.PING, disabled = false)
        )
    }
    @get:JvmName("openedExtPdf")
    val openedExtPdf by lazy {
        // The allowed key is snake_case "referrer_is_fenix", while the Kotlin field in
        // OpenedExtPdfExtra is referrerIsFenix. The mapping between the two exists only inside
        // that class's toExtraRecord.
        EventMetricType<OpenedExtPdfExtra>(
            CommonMetricData(category = "events", name = "opened_ext_pdf", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("referrer_is_fenix")
        )
    }
    @get:JvmName("openedLink")
    val openedLink by lazy {
        EventMetricType<OpenedLinkExtra>(
            CommonMetricData(category = "events", name = "opened_link", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("mode")
        )
    }
    @get:JvmName("performedSearch")
    val performedSearch by lazy {
        EventMetricType<PerformedSearchExtra>(
            CommonMetricData(category = "events", name = "performed_search", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("source")
        )
    }
    @get:JvmName("preferenceToggled")
    val preferenceToggled by lazy {
        // This event accepts two keys. Each one appears in a record only when the matching
        // PreferenceToggledExtra field is non-null.
        EventMetricType<PreferenceToggledExtra>(
            CommonMetricData(category = "events", name = "preference_toggled", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("enabled", "preference_key")
        )
    }
    @get:JvmName("printCompleted")
    val printCompleted by lazy {
        EventMetricType<PrintCompletedExtra>(
            CommonMetricData(category = "events", name = "print_completed", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("source")
        )
    }
    @get:JvmName("printFailure")
    val printFailure by lazy {
        // printFailure and saveToPdfFailure both allow "reason" and "source". Their extra classes
        // have the same shape but are separate types, so one cannot be passed to the other's
        // record().
        EventMetricType<PrintFailureExtra>(
            CommonMetricData(category = "events", name = "print_failure", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("reason", "source")
        )
    }
    @get:JvmName("printTapped")
    val printTapped by lazy {
        EventMetricType<PrintTappedExtra>(
            CommonMetricData(category = "events", name = "print_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("source")
        )
    }
    @get:JvmName("reEngagementNotifShown")
    val reEngagementNotifShown by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "re_engagement_notif_shown", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("reEngagementNotifTapped")
    val reEngagementNotifTapped by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "re_engagement_notif_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("recentlyClosedTabsOpened")
    val recentlyClosedTabsOpened by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "recently_closed_tabs_opened", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("saveToPdfCompleted")
    val saveToPdfCompleted by lazy {
        EventMetricType<SaveToPdfCompletedExtra>(
            CommonMetricData(category = "events", name = "save_to_pdf_completed", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("source")
        )
    }
    @get:JvmName("saveToPdfFailure")
    val saveToPdfFailure by lazy {
        EventMetricType<SaveToPdfFailureExtra>(
            CommonMetricData(category = "events", name = "save_to_pdf_failure", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("reason", "source")
        )
    }
    @get:JvmName("saveToPdfTapped")
    val saveToPdfTapped by lazy {
        EventMetricType<SaveToPdfTappedExtra>(
            CommonMetricData(category = "events", name = "save_to_pdf_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("source")
        )
    }
    @get:JvmName("searchBarTapped")
    val searchBarTapped by lazy {
        EventMetricType<SearchBarTappedExtra>(
            CommonMetricData(category = "events", name = "search_bar_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("source")
        )
    }
    @get:JvmName("shareMenuAction")
    val shareMenuAction by lazy {
        EventMetricType<ShareMenuActionExtra>(
            CommonMetricData(category = "events", name = "share_menu_action", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("item")
        )
    }
    @get:JvmName("shareToApp")
    val shareToApp by lazy {
        // "app_package" maps from ShareToAppExtra.appPackage, following the same
        // camelCase-to-snake_case rule as the other multi-word keys.
        EventMetricType<ShareToAppExtra>(
            CommonMetricData(category = "events", name = "share_to_app", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("app_package")
        )
    }
    @get:JvmName("syncedTabOpened")
    val syncedTabOpened by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "synced_tab_opened", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("tabViewChanged")
    val tabViewChanged by lazy {
        // The extra key here is the word "type", which TabViewChangedExtra uses as its property
        // name.
        EventMetricType<TabViewChangedExtra>(
            CommonMetricData(category = "events", name = "tab_view_changed", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("type")
        )
    }
    @get:JvmName("toolbarMenuVisible")
    val toolbarMenuVisible by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "toolbar_menu_visible", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("toolbarTabSwipe")
    val toolbarTabSwipe by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "toolbar_tab_swipe", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }
    @get:JvmName("translationsAction")
    val translationsAction by lazy {
        // translationsAction reuses the "item" key name that the browser and share menu events
        // use, but with its own TranslationsActionExtra class.
        EventMetricType<TranslationsActionExtra>(
            CommonMetricData(category = "events", name = "translations_action", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = listOf("item")
        )
    }
    @get:JvmName("whatsNewTapped")
    val whatsNewTapped by lazy {
        // This is the last event definition. Everything after it is an extra holder class whose
        // keys must stay in step with the lists above.
        EventMetricType<NoExtras>(
            CommonMetricData(category = "events", name = "whats_new_tapped", sendInPings = listOf("events"), lifetime = Lifetime.PING, disabled = false),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Every field defaults to null, so AppOpenedExtra() yields an empty record and the event is
     * stored with no extras. The data class supplies equals and copy, so equal inputs compare
     * equal.
     */
    data class AppOpenedExtra(
        val source: String? = null
    ) : EventExtras {
        /**
         * Each call builds a fresh mutable map, and apply returns that map as the result. Callers
         * never share state across records.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // The let block runs only when source is non-null. source is a val of this class, so
            // the smart cast inside lets put take it as String directly. For AppOpenedExtra(source
            // = null) the map stays empty, and for source = "s" it is {"source": "s"}.
            source?.let {
                put("source", source)
            }
        }
    }
    data class BrowserMenuActionExtra(
        val item: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            item?.let {
                put("item", item)
            }
        }
    }
    data class DefaultEngineSelectedExtra(
        val engine: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            engine?.let {
                put("engine", engine)
            }
        }
    }
    data class EnteredUrlExtra(
        val autocomplete: Boolean? = null
    ) : EventExtras {
        /**
         * Glean extras are string-valued, so the Boolean is converted with toString.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            autocomplete?.let {
                // For example, EnteredUrlExtra(autocomplete = true) produces {"autocomplete":
                // "true"}, and false produces {"autocomplete": "false"}. A null value is left out
                // rather than stored as "false".
                put("autocomplete", autocomplete.toString())
            }
        }
    }
    data class OpenedExtPdfExtra(
        val referrerIsFenix: Boolean? = null
    ) : EventExtras {
        /**
         * This record differs from its field name: referrerIsFenix = false produces
         * {"referrer_is_fenix": "false"}.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            referrerIsFenix?.let {
                put("referrer_is_fenix", referrerIsFenix.toString())
            }
        }
    }
    data class OpenedLinkExtra(
        val mode: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            mode?.let {
                put("mode", mode)
            }
        }
    }
    data class PerformedSearchExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            source?.let {
                put("source", source)
            }
        }
    }
    data class PreferenceToggledExtra(
        val enabled: Boolean? = null,
        val preferenceKey: String? = null
    ) : EventExtras {
        /**
         * Each field is checked on its own, so the record can hold zero, one or two entries.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // enabled is converted with toString like the other Boolean extras, so a false value
            // is still recorded and not dropped.
            enabled?.let {
                put("enabled", enabled.toString())
            }
            // For example, PreferenceToggledExtra(enabled = false, preferenceKey = null) gives
            // {"enabled": "false"}. Adding preferenceKey = "k" also adds "preference_key" -> "k".
            preferenceKey?.let {
                put("preference_key", preferenceKey)
            }
        }
    }
    data class PrintCompletedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            source?.let {
                put("source", source)
            }
        }
    }
    data class PrintFailureExtra(
        val reason: String? = null,
        val source: String? = null
    ) : EventExtras {
        /**
         * The keys are added reason first, then source, both only when non-null. For example,
         * PrintFailureExtra(reason = "r") yields {"reason": "r"} with no "source" entry.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            reason?.let {
                put("reason", reason)
            }
            source?.let {
                put("source", source)
            }
        }
    }
    data class PrintTappedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            source?.let {
                put("source", source)
            }
        }
    }
    data class SaveToPdfCompletedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            source?.let {
                put("source", source)
            }
        }
    }
    data class SaveToPdfFailureExtra(
        val reason: String? = null,
        val source: String? = null
    ) : EventExtras {
        /**
         * This has the same two-key logic as PrintFailureExtra.toExtraRecord. Any change to the
         * keys must also be made in saveToPdfFailure's allowedExtraKeys.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            reason?.let {
                put("reason", reason)
            }
            source?.let {
                put("source", source)
            }
        }
    }
    data class SaveToPdfTappedExtra(
        val source: String? = null
    ) : EventExtras {
        /**
         * A null source means the saveToPdfTapped event is recorded without extras.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            source?.let {
                put("source", source)
            }
        }
    }
    data class SearchBarTappedExtra(
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            source?.let {
                put("source", source)
            }
        }
    }
    data class ShareMenuActionExtra(
        val item: String? = null
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            item?.let {
                put("item", item)
            }
        }
    }
    data class ShareToAppExtra(
        val appPackage: String? = null
    ) : EventExtras {
        /**
         * appPackage = "p" becomes {"app_package": "p"}. The key spelling here is what Glean
         * checks against shareToApp's allowed list.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            appPackage?.let {
                put("app_package", appPackage)
            }
        }
    }
    data class TabViewChangedExtra(
        val type: String? = null
    ) : EventExtras {
        /**
         * type is a plain property name here, and the map key uses the same word.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            type?.let {
                put("type", type)
            }
        }
    }
    data class TranslationsActionExtra(
        val item: String? = null
    ) : EventExtras {
        /**
         * This is the last extra holder. Its single "item" key must keep matching
         * translationsAction's allowedExtraKeys.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            item?.let {
                put("item", item)
            }
        }
    }
}
