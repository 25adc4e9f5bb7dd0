/*
 * Each invoke of this function object builds a separate event metric instance from constant
 * onboarding settings and leaves any reuse of it to the caller.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `sign_in_card` event metric, sent in the events ping.
 */
internal object SignInCardMetric : () -> EventMetricType<Onboarding.SignInCardExtra> {
    /**
     * PING lifetime keeps recorded events only until the events ping is sent, and the declared
     * extras are the same four keys used by the sign-in event.
     */
    override fun invoke() = EventMetricType<Onboarding.SignInCardExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "sign_in_card",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
