/*
 * Holds two Glean event metrics in the tab category, media_pause and media_play, which have
 * identical settings and go into the events ping with no extras. Each metric is built on its own
 * first read.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object Tab {
    @get:JvmName("mediaPause")
    val mediaPause: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tab",
                name = "media_pause",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
    /**
     * Reading mediaPlay does not build mediaPause, because each property has its own lazy
     * delegate.
     */
    @get:JvmName("mediaPlay")
    val mediaPlay: EventMetricType<NoExtras> by lazy {
        EventMetricType(
            CommonMetricData(
                category = "tab",
                name = "media_play",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
}
