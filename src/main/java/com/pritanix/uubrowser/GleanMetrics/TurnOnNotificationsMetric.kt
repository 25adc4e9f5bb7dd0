/*
 * Builds the onboarding turn-on-notifications event metric, recorded into the events ping with
 * four allowed extra keys.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

// Lazy initializer for the "onboarding.turn_on_notifications" event metric.
internal object TurnOnNotificationsMetric : () -> EventMetricType<Onboarding.TurnOnNotificationsExtra> {
    /**
     * Every call constructs a new metric object; nothing is cached here.
     */
    override operator fun invoke(): EventMetricType<Onboarding.TurnOnNotificationsExtra> {
        // PING lifetime clears stored events after each send.
        return EventMetricType(
            CommonMetricData("onboarding", "turn_on_notifications", listOf("events"), Lifetime.PING, false),
            listOf("action", "element_type", "sequence_id", "sequence_position")
        )
    }
}
