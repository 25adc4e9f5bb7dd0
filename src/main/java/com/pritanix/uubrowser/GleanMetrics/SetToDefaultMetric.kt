/*
 * Serves as a function that builds the event metric on demand; every invocation yields a separate
 * instance with identical onboarding configuration and no shared state.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `set_to_default` event metric, sent in the events ping.
 */
internal object SetToDefaultMetric : () -> EventMetricType<Onboarding.SetToDefaultExtra> {
    /**
     * The metric is enabled, uses PING lifetime so recorded events clear after the events ping,
     * and declares the same four extras as the related card event.
     */
    override fun invoke() = EventMetricType<Onboarding.SetToDefaultExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "set_to_default",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
