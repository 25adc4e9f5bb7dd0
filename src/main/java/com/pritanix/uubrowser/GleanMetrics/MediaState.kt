/*
 * Declares five event metrics in the media_state category, one for each playback change: play,
 * pause, stop, fullscreen and picture-in-picture. Each metric is a lazily built EventMetricType.
 * It is constructed only when a caller first reads the property, and later reads return that same
 * instance. All five are sent only in the events ping and have ping lifetime, so recorded events
 * are cleared once that ping is submitted. None of them may carry extra keys.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Events Glean object titled `media_state`.
 */
@Suppress("ClassNaming")
object MediaState {

    /**
     * Media goes fullscreen.
     */
    @get:JvmName("fullscreen")
    val fullscreen: EventMetricType<NoExtras> by lazy {
        // Built once, on first access. The name given here, not the Kotlin property, is what the
        // ping reports.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "media_state",
                name = "fullscreen",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }

    /**
     * Media is paused.
     */
    @get:JvmName("pause")
    val pause: EventMetricType<NoExtras> by lazy {
        // NoExtras together with an empty allowedExtraKeys list means a pause is recorded bare,
        // with no key-value data attached.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "media_state",
                name = "pause",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }

    /**
     * Media goes picture-in-picture.
     */
    @get:JvmName("pictureInPicture")
    val pictureInPicture: EventMetricType<NoExtras> by lazy {
        // The metric name uses snake_case picture_in_picture, while the Kotlin property and its
        // JVM getter stay camelCase.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "media_state",
                name = "picture_in_picture",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }

    /**
     * Media is played.
     */
    @get:JvmName("play")
    val play: EventMetricType<NoExtras> by lazy {
        // Under ping lifetime, a play recorded after the events ping is sent goes into the next
        // events ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "media_state",
                name = "play",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }

    /**
     * Media stops playing.
     */
    @get:JvmName("stop")
    val stop: EventMetricType<NoExtras> by lazy {
        // Same setup as the other four events, so only the name stop tells this event apart in the
        // ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "media_state",
                name = "stop",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf()
        )
    }
}
