/*
 * Builds the event metric for clicks on the onboarding welcome get-started button, recorded into
 * the events ping without extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

// Lazy initializer for the "onboarding.welcome_get_started_clicked" event metric.
internal object WelcomeGetStartedClickedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Each call yields a separate metric object.
     */
    override operator fun invoke(): EventMetricType<NoExtras> {
        // PING lifetime drops recorded events once the ping is sent.
        return EventMetricType(
            CommonMetricData("onboarding", "welcome_get_started_clicked", listOf("events"), Lifetime.PING, false),
            listOf()
        )
    }
}
