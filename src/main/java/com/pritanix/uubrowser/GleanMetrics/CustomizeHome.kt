/*
 * Declares the telemetry metrics for home-screen customization: one boolean per home section, a
 * string for the opening screen, and an event for preference toggles. Each metric is built lazily
 * on first access through its getter, so nothing is constructed until code first reads the
 * property. Callers set the booleans and the string to the current settings. They record the event
 * with a PreferenceToggledExtra, whose map keys must match the extra names the event metric
 * declares. All metrics share the "customize_home" category, which together with each name
 * identifies the reported value.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.private.EventExtras

object CustomizeHome {
    /**
     * Both fields default to null so the event can be recorded with any subset of extras, and a
     * null field is left out of the record entirely rather than sent empty.
     */
    data class PreferenceToggledExtra(
        val enabled: Boolean? = null,
        val preferenceKey: String? = null
    ) : EventExtras {
        /**
         * Builds the string map the event sends: enabled = false with preferenceKey = "x" gives
         * {"enabled": "false", "preference_key": "x"}, while two nulls give an empty map.
         */
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            // Booleans are stored as their text form "true" or "false" because extras values are
            // strings.
            enabled?.let { map["enabled"] = it.toString() }
            // The key is written in snake case and must match the extra name listed where
            // preferenceToggled is built.
            preferenceKey?.let { map["preference_key"] = it }
            return map
        }
    }

    /**
     * Defines whether the contile section is enabled.
     */
    @get:JvmName("contile")
    val contile: BooleanMetric by lazy {
        // Unlike the other section flags, this one has application lifetime, so its value is kept
        // across pings until the app restarts. It is also sent in the "topsites-impression" ping
        // as well as "metrics".
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "contile",
                lifetime = Lifetime.APPLICATION,
                sendInPings = listOf("metrics", "topsites-impression")
            )
        )
    }

    /**
     * Defines whether the "Jump Back In" screen section is enabled.
     */
    @get:JvmName("jumpBackIn")
    val jumpBackIn: BooleanMetric by lazy {
        // Ping lifetime clears the value after each "metrics" ping is sent, so it must be set
        // again to be reported in the next one.
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "jump_back_in",
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * Defines whether the "Most Visited Sites" screen section is enabled.
     */
    @get:JvmName("mostVisitedSites")
    val mostVisitedSites: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "most_visited_sites",
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * Defines the opening screen for the browser.
     */
    @get:JvmName("openingScreen")
    val openingScreen: StringMetric by lazy {
        // Holds free text rather than a flag, and nothing here limits which strings may be set.
        StringMetric(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "opening_screen",
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * Defines whether the "Pocket" screen section is enabled.
     */
    @get:JvmName("pocket")
    val pocket: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "pocket",
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * Records a preference being toggled.
     */
    @get:JvmName("preferenceToggled")
    val preferenceToggled: EventMetricType<PreferenceToggledExtra> by lazy {
        // The second argument lists the extra keys this event accepts and must stay in step with
        // the keys written by PreferenceToggledExtra.toExtraRecord. Events go to the separate
        // "events" ping instead of "metrics".
        EventMetricType<PreferenceToggledExtra>(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "preference_toggled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING
            ),
            listOf("enabled", "preference_key")
        )
    }

    /**
     * Defines whether the "Recently Saved" screen section is enabled.
     */
    @get:JvmName("recentlySaved")
    val recentlySaved: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "recently_saved",
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * Defines whether the "Recently Visited" screen section is enabled.
     */
    @get:JvmName("recentlyVisited")
    val recentlyVisited: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "recently_visited",
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            )
        )
    }

    /**
     * Defines whether sponsored stories in the "Pocket" section are enabled.
     */
    @get:JvmName("sponsoredPocket")
    val sponsoredPocket: BooleanMetric by lazy {
        BooleanMetric(
            CommonMetricData(
                disabled = false,
                category = "customize_home",
                name = "sponsored_pocket",
                lifetime = Lifetime.PING,
                sendInPings = listOf("metrics")
            )
        )
    }
}
