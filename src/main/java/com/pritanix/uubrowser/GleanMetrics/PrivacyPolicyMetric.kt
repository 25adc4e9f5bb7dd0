/*
 * Each call of this zero-argument function object constructs a new event metric from unchanging
 * settings, and the object keeps no state between calls.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `privacy_policy` event metric, sent in the events ping.
 */
internal object PrivacyPolicyMetric : () -> EventMetricType<Onboarding.PrivacyPolicyExtra> {
    /**
     * Events are held only until the events ping is sent, and the extras declared are action,
     * element type, sequence id and sequence position.
     */
    override fun invoke() = EventMetricType<Onboarding.PrivacyPolicyExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "privacy_policy",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
