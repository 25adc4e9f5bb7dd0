/*
 * Supplies events.normal_and_private_uri_count as a counter metric, which callers obtain by
 * invoking this object.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Creates the `events.normal_and_private_uri_count` counter metric.
 */
internal object NormalAndPrivateUriCountMetric : () -> CounterMetric {
    /**
     * The count is sent in both the baseline and the metrics pings. With ping lifetime, each of
     * those pings holds its own stored count, which is cleared when that ping is sent.
     */
    override fun invoke(): CounterMetric = CounterMetric(
CommonMetricData(
        "events",
        "normal_and_private_uri_count",
        listOf("baseline" , "metrics" ),
        Lifetime.PING,
        false
        ))
}
