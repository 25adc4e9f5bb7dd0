/*
 * Declares the Android autofill telemetry metrics as lazily built Glean metric objects held in one
 * singleton. Each property builds its metric on first read and returns that same instance
 * afterwards, so callers record through the property directly. The event metrics go to the
 * "events" ping and carry no extras. The two boolean flags go to the "metrics" ping. All of them
 * use ping lifetime, so a stored value belongs only to the next ping that sends it.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

object AndroidAutofill {

    /**
     * Generated from `android_autofill.confirm_cancelled`.
     */
    @get:JvmName("confirmCancelled")
    val confirmCancelled: EventMetricType<NoExtras> by lazy {
        // Kotlin's default lazy delegate is synchronized, so concurrent first reads still build a
        // single instance. The category and name together identify the metric, so changing either
        // string reports to a different metric.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "confirm_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Generated from `android_autofill.confirm_successful`.
     */
    @get:JvmName("confirmSuccessful")
    val confirmSuccessful: EventMetricType<NoExtras> by lazy {
        // This has the same shape as confirmCancelled. The empty allowedExtraKeys matches
        // NoExtras, so the event is recorded without any extra key-value pairs.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "confirm_successful",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Generated from `android_autofill.enabled`.
     */
    @get:JvmName("enabled")
    val enabled: BooleanMetric by lazy {
        // This is a boolean rather than an event, so it holds one current value. Because it is
        // sent in the metrics ping with ping lifetime, it must be set again after each such ping
        // for the flag to appear in the next one.
        BooleanMetric(
            CommonMetricData(
                category = "android_autofill",
                name = "enabled",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Generated from `android_autofill.request_matching_logins`.
     */
    @get:JvmName("requestMatchingLogins")
    val requestMatchingLogins: EventMetricType<NoExtras> by lazy {
        // This is paired with requestNoMatchingLogins below. Only the name strings tell the two
        // outcomes apart in the events ping, so they must stay distinct.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "request_matching_logins",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Generated from `android_autofill.request_no_matching_logins`.
     */
    @get:JvmName("requestNoMatchingLogins")
    val requestNoMatchingLogins: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "request_no_matching_logins",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Generated from `android_autofill.search_displayed`.
     */
    @get:JvmName("searchDisplayed")
    val searchDisplayed: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "search_displayed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Generated from `android_autofill.search_item_selected`.
     */
    @get:JvmName("searchItemSelected")
    val searchItemSelected: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "search_item_selected",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Generated from `android_autofill.supported`.
     */
    @get:JvmName("supported")
    val supported: BooleanMetric by lazy {
        // Like enabled, this is a ping-lifetime flag in the metrics ping. The two are separate
        // metrics, so setting one says nothing about the other.
        BooleanMetric(
            CommonMetricData(
                category = "android_autofill",
                name = "supported",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Generated from `android_autofill.unlock_cancelled`.
     */
    @get:JvmName("unlockCancelled")
    val unlockCancelled: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "unlock_cancelled",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * Generated from `android_autofill.unlock_successful`.
     */
    @get:JvmName("unlockSuccessful")
    val unlockSuccessful: EventMetricType<NoExtras> by lazy {
        // This completes the unlock pair with unlockCancelled, and like every event here it takes
        // no extras.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "android_autofill",
                name = "unlock_successful",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = emptyList()
        )
    }

}
