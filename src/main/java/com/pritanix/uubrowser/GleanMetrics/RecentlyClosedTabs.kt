/*
 * Declares a fixed set of Glean event metrics under the recently_closed_tabs category, one metric
 * per named action. Callers read a property and call record on it; there is no shared state and no
 * setup order between metrics. Every metric uses the same settings: recording enabled, ping
 * lifetime, sent only in the events ping, and no extra keys, so each recorded event carries only
 * its name and timestamp.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * As a Kotlin object there is one instance per process, so every caller records into the same
 * metric instances.
 */
object RecentlyClosedTabs {
    /**
     * JvmName keeps the Java getter as closed() rather than getClosed(), so Java callers use the
     * same name as Kotlin ones; every property below follows this pattern.
     */
    @get:JvmName("closed")
    val closed: EventMetricType<NoExtras> by lazy {
        // The lazy block runs once, on first read, and uses Kotlin's default synchronized mode, so
        // concurrent first reads still share one instance; Lifetime.PING clears stored events once
        // the events ping is sent, so each event is reported in exactly one ping.
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "closed",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * The name is the snake_case form of the property, here delete_tab; together with the category
     * it identifies the metric in reports, so each name must be unique within
     * recently_closed_tabs.
     */
    @get:JvmName("deleteTab")
    val deleteTab: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "delete_tab",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * The second argument is the list of allowed extra keys; it is empty to match NoExtras, so no
     * key-value data can be attached when recording.
     */
    @get:JvmName("enterMultiselect")
    val enterMultiselect: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "enter_multiselect",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * enter_multiselect and exit_multiselect are independent events with nothing linking them
     * here, so any pairing has to come from their order in the events ping.
     */
    @get:JvmName("exitMultiselect")
    val exitMultiselect: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "exit_multiselect",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * The menu_ metrics differ only by name; a new one needs a copy of this block with a fresh
     * name and the same settings, or it lands in a different ping or lifetime.
     */
    @get:JvmName("menuClose")
    val menuClose: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "menu_close",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    @get:JvmName("menuDelete")
    val menuDelete: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "menu_delete",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    @get:JvmName("menuOpenInNormalTab")
    val menuOpenInNormalTab: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "menu_open_in_normal_tab",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    @get:JvmName("menuOpenInPrivateTab")
    val menuOpenInPrivateTab: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "menu_open_in_private_tab",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    @get:JvmName("menuShare")
    val menuShare: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "menu_share",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    @get:JvmName("openTab")
    val openTab: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "open_tab",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    /**
     * opened and open_tab are distinct metrics, so swapping the two properties at a call site
     * records into the other metric without any error.
     */
    @get:JvmName("opened")
    val opened: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "opened",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }

    @get:JvmName("showFullHistory")
    val showFullHistory: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                disabled = false,
                category = "recently_closed_tabs",
                lifetime = Lifetime.PING,
                name = "show_full_history",
                sendInPings = listOf("events")
            ),
            emptyList()
        )
    }
}
