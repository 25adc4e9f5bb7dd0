/*
 * Holds the Glean metrics that record install attribution. One timing distribution records how
 * long the attribution answer took, one text metric holds the whole raw response, and five string
 * metrics hold the individual utm parameters. All are built lazily on first read and share the
 * ping lifetime. Only the timing goes to the metrics ping. The rest go to first-session, which
 * Pings defines to carry the client id and to be sent even when empty, so these values arrive with
 * the client's first session.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TextMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

/**
 * Metrics collected from the Play Store Install Referrer API,
 * mostly submitted with the `first-session` ping.
 *
 * Generated from `metrics.yaml`, identifier: `play_store_attribution`
 */
@Suppress("ClassNaming", "EnumEntryName", "LargeClass", "MaxLineLength", "ParameterListWrapping")
object PlayStoreAttribution {

    /**
     * Records the time it takes to receive the attribution information
     *
     * Generated from `play_store_attribution.attribution_time`.
     */
    @get:JvmName("attributionTime")
    val attributionTime: TimingDistributionMetricType by lazy {
        // Measured in milliseconds and sent in the metrics ping, so this duration is reported
        // apart from the attribution values themselves.
        TimingDistributionMetricType(
            CommonMetricData(
                category = "play_store_attribution",
                name = "attribution_time",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            TimeUnit.MILLISECOND
        )
    }

    /**
     * Records the value of the `utm_campaign` parameter
     *
     * Generated from `play_store_attribution.campaign`.
     */
    @get:JvmName("campaign")
    val campaign: StringMetric by lazy {
        // A StringMetric holds one short value: setting it again replaces the earlier one, and
        // Glean truncates overlong values.
        StringMetric(
            CommonMetricData(
                category = "play_store_attribution",
                name = "campaign",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }

    /**
     * Records the value of the `utm_content` parameter
     *
     * Generated from `play_store_attribution.content`.
     */
    @get:JvmName("content")
    val content: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "play_store_attribution",
                name = "content",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }

    /**
     * Records a string representation of the response received from the
     * Google Play Install Referrer API.
     *
     * Generated from `play_store_attribution.install_referrer_response`.
     */
    @get:JvmName("installReferrerResponse")
    val installReferrerResponse: TextMetric by lazy {
        // TextMetric accepts far longer values than StringMetric, so the whole response fits here
        // while each single utm value uses the shorter type.
        TextMetric(
            CommonMetricData(
                category = "play_store_attribution",
                name = "install_referrer_response",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }

    /**
     * Records the value of the `utm_medium` parameter
     *
     * Generated from `play_store_attribution.medium`.
     */
    @get:JvmName("medium")
    val medium: StringMetric by lazy {
        StringMetric(
            CommonMetricData(
                category = "play_store_attribution",
                name = "medium",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }

    /**
     * Records the value of the `utm_source` parameter
     *
     * Generated from `play_store_attribution.source`.
     */
    @get:JvmName("source")
    val source: StringMetric by lazy {
        // Like the other utm metrics, this value goes only to the first-session ping, and with the
        // ping lifetime it is cleared once that ping goes out, so later pings do not repeat it.
        StringMetric(
            CommonMetricData(
                category = "play_store_attribution",
                name = "source",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }

    /**
     * Records the value of the `utm_term` parameter
     *
     * Generated from `play_store_attribution.term`.
     */
    @get:JvmName("term")
    val term: StringMetric by lazy {
        // A string metric that was never set is left out of the ping instead of being sent as an
        // empty value.
        StringMetric(
            CommonMetricData(
                category = "play_store_attribution",
                name = "term",
                sendInPings = listOf("first-session"),
                lifetime = Lifetime.PING,
                disabled = false,
            )
        )
    }
}
