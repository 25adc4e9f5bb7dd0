/*
 * Declares two Glean event metrics for taps in the home menu, each built on first access and then
 * reused. Both are sent in the events ping with ping lifetime, so recorded events are dropped once
 * that ping is submitted.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object HomeMenu {
    /**
     * JvmName keeps the Java getter as helpTapped() rather than getHelpTapped(), and the empty
     * list means this event accepts no extra keys.
     */
    @get:JvmName("helpTapped")
    val helpTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "home_menu",
                name = "help_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }

    @get:JvmName("settingsItemClicked")
    val settingsItemClicked: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "home_menu",
                name = "settings_item_clicked",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            emptyList()
        )
    }
}
