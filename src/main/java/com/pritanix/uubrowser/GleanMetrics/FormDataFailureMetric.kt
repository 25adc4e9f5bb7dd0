/*
 * Supplies the events.form_data_failure metric as a no-argument function object that returns a
 * NoExtras event metric.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

/**
 * Creates the `events.form_data_failure` event metric.
 */
internal object FormDataFailureMetric : () -> EventMetricType<NoExtras> {
    /**
     * Builds a new enabled instance on each call that is sent only in the events ping and cleared
     * after each submission. The empty list allows no extra keys.
     */
    override fun invoke(): EventMetricType<NoExtras> = EventMetricType(
CommonMetricData(
        "events",
        "form_data_failure",
        listOf("events" ),
        Lifetime.PING,
        false
        ),
        listOf(
        ))
}
