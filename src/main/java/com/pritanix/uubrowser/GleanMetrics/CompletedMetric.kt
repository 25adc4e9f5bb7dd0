/*
 * Invoking this object builds a new event metric each time from constant settings, so holding on
 * to a single instance is left to the caller.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `completed` event metric, sent in the events ping.
 */
internal object CompletedMetric : () -> EventMetricType<Onboarding.CompletedExtra> {
    /**
     * Unlike most onboarding events here, only the sequence id and sequence position extras are
     * declared, with no action or element type keys.
     */
    override fun invoke() = EventMetricType<Onboarding.CompletedExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "completed",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("sequence_id", "sequence_position")
    )
}
