/*
 * Builds the event metric for the onboarding turn-on-notifications card, recorded into the events
 * ping with the same four extra keys as the non-card event.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

// Lazy initializer for the "onboarding.turn_on_notifications_card" event metric.
internal object TurnOnNotificationsCardMetric : () -> EventMetricType<Onboarding.TurnOnNotificationsCardExtra> {
    /**
     * Returns a fresh instance on every call.
     */
    override operator fun invoke(): EventMetricType<Onboarding.TurnOnNotificationsCardExtra> {
        return EventMetricType(
            CommonMetricData("onboarding", "turn_on_notifications_card", listOf("events"), Lifetime.PING, false),
            listOf("action", "element_type", "sequence_id", "sequence_position")
        )
    }
}
