/*
 * Acts as a function producing a fresh event metric per call, built from unchanging settings, so
 * repeated calls give equal but separate instances.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `skip_sign_in` event metric, sent in the events ping.
 */
internal object SkipSignInMetric : () -> EventMetricType<Onboarding.SkipSignInExtra> {
    /**
     * Recording is enabled, events last only until the events ping is sent, and four extras are
     * declared, ending with sequence id and sequence position.
     */
    override fun invoke() = EventMetricType<Onboarding.SkipSignInExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "skip_sign_in",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
