/*
 * Zero-argument function object returning a newly built event metric per call, configured the same
 * way as the other onboarding card events in this package.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `set_to_default_card` event metric, sent in the events ping.
 */
internal object SetToDefaultCardMetric : () -> EventMetricType<Onboarding.SetToDefaultCardExtra> {
    /**
     * The stored events live until the events ping is sent; the four declared extra keys are
     * action, element type, sequence id and sequence position.
     */
    override fun invoke() = EventMetricType<Onboarding.SetToDefaultCardExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "set_to_default_card",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
