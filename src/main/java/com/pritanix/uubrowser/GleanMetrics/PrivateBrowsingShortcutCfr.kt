/*
 * Declares two no-extra Glean event metrics for a private-browsing shortcut prompt, one for adding
 * the shortcut and one for cancelling it. Each is built on first access and then reused, and
 * recording either one queues an event for the events ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object PrivateBrowsingShortcutCfr {
    @get:JvmName("addShortcut")
    val addShortcut: EventMetricType<NoExtras> by lazy {
        // The empty list allows no extra keys, matching NoExtras, so record takes no extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "private_browsing_shortcut_cfr",
                name = "add_shortcut",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
    @get:JvmName("cancel")
    val cancel: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "private_browsing_shortcut_cfr",
                name = "cancel",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
}
