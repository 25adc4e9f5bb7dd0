/*
 * Builds the onboarding welcome-card impression event metric, recorded into the events ping and
 * carrying no extra data.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

// Lazy initializer for the "onboarding.welcome_card_impression" event metric.
internal object WelcomeCardImpressionMetric : () -> EventMetricType<NoExtras> {
    /**
     * A new metric object is created on every call.
     */
    override operator fun invoke(): EventMetricType<NoExtras> {
        // The empty key list matches the NoExtras type.
        return EventMetricType(
            CommonMetricData("onboarding", "welcome_card_impression", listOf("events"), Lifetime.PING, false),
            listOf()
        )
    }
}
