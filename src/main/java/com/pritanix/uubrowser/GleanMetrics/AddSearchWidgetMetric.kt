/*
 * A zero-argument function object whose every call constructs a new event metric from fixed
 * settings; nothing is cached, so the caller decides how often it is built.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `add_search_widget` event metric, sent in the events ping.
 */
internal object AddSearchWidgetMetric : () -> EventMetricType<Onboarding.AddSearchWidgetExtra> {
    /**
     * PING lifetime clears recorded events once the events ping is sent, and the four listed keys
     * are the only extras this event declares.
     */
    override fun invoke() = EventMetricType<Onboarding.AddSearchWidgetExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "add_search_widget",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
