/*
 * Declares the add-on telemetry that the app records through Glean. Each metric is built lazily,
 * on first access. The state metrics go in the "metrics" ping, and the two user-action events go
 * in the "events" ping. The one event that carries data uses OpenAddonInToolbarMenuExtra, which
 * turns its optional field into the string map Glean expects. The key names in that map must match
 * the allowed-keys list given to the matching EventMetricType.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringListMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

internal object Addons {
    data class OpenAddonInToolbarMenuExtra(
        val addonId: String? = null
    ) : EventExtras {
        /**
         * A null addonId leaves the map empty, so the event is recorded with no extras. For
         * example, addonId "x" yields {"addon_id" to "x"}.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            addonId?.let { put("addon_id", it) }
        }
    }

    @get:JvmName("enabledAddons")
    val enabledAddons by lazy {
        StringListMetric(
            CommonMetricData(
                category = "addons",
                name = "enabled_addons",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * APPLICATION lifetime means this count builds up across metrics pings and resets only when
     * the app restarts.
     */
    @get:JvmName("extensionsProcessUiDisable")
    val extensionsProcessUiDisable by lazy {
        CounterMetric(
            CommonMetricData(
                category = "addons",
                name = "extensions_process_ui_disable",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    @get:JvmName("extensionsProcessUiRetry")
    val extensionsProcessUiRetry by lazy {
        CounterMetric(
            CommonMetricData(
                category = "addons",
                name = "extensions_process_ui_retry",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * PING lifetime clears this flag after every metrics ping is sent. It must therefore be set
     * again before each ping, or that ping carries no value.
     */
    @get:JvmName("hasEnabledAddons")
    val hasEnabledAddons by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "addons",
                name = "has_enabled_addons",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("hasInstalledAddons")
    val hasInstalledAddons by lazy {
        BooleanMetric(
            CommonMetricData(
                category = "addons",
                name = "has_installed_addons",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    @get:JvmName("installedAddons")
    val installedAddons by lazy {
        StringListMetric(
            CommonMetricData(
                category = "addons",
                name = "installed_addons",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * The allowed-keys list holds only "addon_id", which matches the single key that toExtraRecord
     * can write.
     */
    @get:JvmName("openAddonInToolbarMenu")
    val openAddonInToolbarMenu by lazy {
        EventMetricType<OpenAddonInToolbarMenuExtra>(
            CommonMetricData(
                category = "addons",
                name = "open_addon_in_toolbar_menu",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), listOf("addon_id"))
    }

    /**
     * NoExtras with an empty key list means this event can only be recorded without extra data.
     */
    @get:JvmName("openAddonsInSettings")
    val openAddonsInSettings by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "addons",
                name = "open_addons_in_settings",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ), listOf())
    }
}
