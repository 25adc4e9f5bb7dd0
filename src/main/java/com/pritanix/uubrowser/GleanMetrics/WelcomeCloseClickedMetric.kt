/*
 * Builds the event metric for clicks on the onboarding welcome close control, recorded into the
 * events ping without extras.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.NoExtras

// Lazy initializer for the "onboarding.welcome_close_clicked" event metric.
internal object WelcomeCloseClickedMetric : () -> EventMetricType<NoExtras> {
    /**
     * Nothing is cached; each call returns a new object.
     */
    override operator fun invoke(): EventMetricType<NoExtras> {
        // The false flag leaves the metric enabled.
        return EventMetricType(
            CommonMetricData("onboarding", "welcome_close_clicked", listOf("events"), Lifetime.PING, false),
            listOf()
        )
    }
}
