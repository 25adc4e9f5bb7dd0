/*
 * A function object whose invoke constructs a new event metric every time from fixed values, so
 * the event definition never changes between calls.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `sign_in` event metric, sent in the events ping.
 */
internal object SignInMetric : () -> EventMetricType<Onboarding.SignInExtra> {
    /**
     * Enabled with PING lifetime, which clears events once the events ping goes out, and it
     * declares the four usual extras including sequence position.
     */
    override fun invoke() = EventMetricType<Onboarding.SignInExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sign_in",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
