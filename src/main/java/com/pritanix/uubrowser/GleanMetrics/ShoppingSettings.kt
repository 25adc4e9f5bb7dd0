/*
 * Declares four on/off telemetry values in the shopping.settings category, each sent in the
 * metrics ping. Each metric object is built on the first read of its property and then reused.
 * Because each has ping lifetime, a value that has been set is cleared once the metrics ping is
 * sent, so callers must set it again to report it in the next ping.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * As a Kotlin object, this singleton and its lazy delegates are shared by every caller; default
 * lazy initialization is synchronized, so concurrent first reads still create one metric.
 */
object ShoppingSettings {
    /**
     * User has opted out of the `shopping` component.
     */
    @get:JvmName("componentOptedOut")
    val componentOptedOut: BooleanMetric by lazy {
            // The category and name together identify the value in the ping, here
            // shopping.settings with component_opted_out.
            BooleanMetric(
                CommonMetricData(
                    category = "shopping.settings",
                    name = "component_opted_out",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
    }
    /**
     * User has enabled a setting to disable ads.
     */
    @get:JvmName("disabledAds")
    val disabledAds: BooleanMetric by lazy {
            BooleanMetric(
                CommonMetricData(
                    category = "shopping.settings",
                    name = "disabled_ads",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
    }
    /**
     * Shopping component disabled via Nimbus
     */
    @get:JvmName("nimbusDisabledShopping")
    val nimbusDisabledShopping: BooleanMetric by lazy {
            // Same setup as the other settings; only the name differs.
            BooleanMetric(
                CommonMetricData(
                    category = "shopping.settings",
                    name = "nimbus_disabled_shopping",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
    }
    /**
     * User has onboarded to the `shopping` component.
     */
    @get:JvmName("userHasOnboarded")
    val userHasOnboarded: BooleanMetric by lazy {
            BooleanMetric(
                CommonMetricData(
                    category = "shopping.settings",
                    name = "user_has_onboarded",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            )
    }
}
