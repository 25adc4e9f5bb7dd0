/*
 * Supplies events.marketing_notification_allowed as a boolean metric, not an event metric, through
 * a no-argument function object.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.BooleanMetric
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.marketing_notification_allowed` boolean metric.
 */
internal object MarketingNotificationAllowedMetric : () -> BooleanMetric {
    /**
     * Although the metric is in the events category, its value goes to the metrics ping. With ping
     * lifetime it resets after each send, and no extra key list is passed.
     */
    override fun invoke(): BooleanMetric = BooleanMetric(
CommonMetricData(
        "events",
        "marketing_notification_allowed",
        listOf("metrics" ),
        Lifetime.PING,
        false
        ))
}
