/*
 * Holds a single Glean event metric in a singleton. It is built lazily on first read and sent in
 * the events ping with ping lifetime and no extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object AppIcon {

    /**
     * Generated from `app_icon.new_private_tab_tapped`.
     */
    @get:JvmName("newPrivateTabTapped")
    val newPrivateTabTapped: EventMetricType<NoExtras> by lazy {
        // The empty allowedExtraKeys matches NoExtras, so recording this event passes no extra
        // data.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "app_icon",
                name = "new_private_tab_tapped",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

}
