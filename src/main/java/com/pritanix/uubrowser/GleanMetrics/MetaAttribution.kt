/*
 * Declares four metrics that carry attribution details in the first-session ping: the raw
 * attribution data plus the app, nonce and t values taken from it. Each metric is built lazily on
 * first read and then reused. All four have ping lifetime, so their values are cleared after that
 * ping is sent.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TextMetric

/**
 * Metrics Glean object titled `meta_attribution`.
 */
@Suppress("ClassNaming")
object MetaAttribution {

    /**
     * Application ID extracted from the attribution data.
     */
    @get:JvmName("app")
    val app: StringMetric by lazy {
        // A StringMetric, so the app ID is subject to Glean's length limit for string values.
        StringMetric(
            CommonMetricData(
                category = "meta_attribution",
                name = "app",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Attribution data.
     */
    @get:JvmName("data")
    val data: TextMetric by lazy {
        // Uses TextMetric rather than StringMetric because Glean allows text values to be much
        // longer, which lets the raw attribution payload be kept whole.
        TextMetric(
            CommonMetricData(
                category = "meta_attribution",
                name = "data",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Nonce extracted from the attribution data.
     */
    @get:JvmName("nonce")
    val nonce: StringMetric by lazy {
        // Stored in its own StringMetric, separate from app and t, so each extracted value is set
        // independently.
        StringMetric(
            CommonMetricData(
                category = "meta_attribution",
                name = "nonce",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Timestamp extracted from the attribution data.
     */
    @get:JvmName("t")
    val t: StringMetric by lazy {
        // Kept as a string rather than a datetime metric, so the value is stored exactly as
        // extracted, without parsing.
        StringMetric(
            CommonMetricData(
                category = "meta_attribution",
                name = "t",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }
}
