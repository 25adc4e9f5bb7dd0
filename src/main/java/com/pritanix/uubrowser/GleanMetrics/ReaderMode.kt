/*
 * Defines four Glean events for reader mode: the appearance control, becoming available, opening
 * and closing. Each EventMetricType is created lazily on first access, shares the reader_mode
 * category and the events ping, and takes no extras. Only the order and count of record calls is
 * captured.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object ReaderMode {
    /**
     * JvmName makes the Java getter appearance() rather than getAppearance(), so Java callers use
     * the same name as Kotlin.
     */
    @get:JvmName("appearance")
    val appearance: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "reader_mode",
                name = "appearance",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
    @get:JvmName("available")
    val available: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "reader_mode",
                name = "available",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
    @get:JvmName("closed")
    val closed: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "reader_mode",
                name = "closed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
    /**
     * Opened and closed are separate events, so any pairing between them shows only in the order
     * of recorded events.
     */
    @get:JvmName("opened")
    val opened: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "reader_mode",
                name = "opened",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        , listOf()
        )
    }
}
