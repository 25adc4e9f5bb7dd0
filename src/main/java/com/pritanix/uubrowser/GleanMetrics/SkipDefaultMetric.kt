/*
 * Returns a newly built event metric each time it is invoked as a function, with constant
 * onboarding configuration and no state of its own kept between calls.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `skip_default` event metric, sent in the events ping.
 */
internal object SkipDefaultMetric : () -> EventMetricType<Onboarding.SkipDefaultExtra> {
    /**
     * PING lifetime drops stored events after the events ping goes out, and the same four extra
     * keys are declared as for the set-to-default event.
     */
    override fun invoke() = EventMetricType<Onboarding.SkipDefaultExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "skip_default",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
