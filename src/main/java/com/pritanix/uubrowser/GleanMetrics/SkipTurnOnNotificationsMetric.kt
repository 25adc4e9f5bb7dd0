/*
 * A function object whose every call builds a new event metric from fixed settings; the
 * notifications-skip event is described identically by each instance it returns.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `skip_turn_on_notifications` event metric, sent in the events ping.
 */
internal object SkipTurnOnNotificationsMetric : () -> EventMetricType<Onboarding.SkipTurnOnNotificationsExtra> {
    /**
     * PING lifetime clears the recorded events once the events ping is sent, and the extras
     * declared are action, element type, sequence id and sequence position.
     */
    override fun invoke() = EventMetricType<Onboarding.SkipTurnOnNotificationsExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "skip_turn_on_notifications",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
