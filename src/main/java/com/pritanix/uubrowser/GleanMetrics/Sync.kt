/*
 * Declares one Glean event in the sync category, created lazily on first access and sent in the
 * events ping. It takes no extra keys, so each record carries only the event itself.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object Sync {

    private val failedLazy: Lazy<EventMetricType<NoExtras>> = lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "sync",
                name = "failed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf()
        )
    }
    @get:JvmName("failed")
    val failed: EventMetricType<NoExtras> by failedLazy
}
