/*
 * Works as a function object: each invoke returns a newly constructed event metric with the same
 * onboarding settings, and no instance is kept between calls.
 */
package com.pritanix.uubrowser.GleanMetrics

import mozilla.components.service.glean.private.EventMetricType
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime

/**
 * Builds the onboarding `add_search_widget_card` event metric, sent in the events ping.
 */
internal object AddSearchWidgetCardMetric : () -> EventMetricType<Onboarding.AddSearchWidgetCardExtra> {
    /**
     * Recording is enabled, events live only until the events ping goes out, and the declared
     * extras cover action, element type and sequence id and position.
     */
    override fun invoke() = EventMetricType<Onboarding.AddSearchWidgetCardExtra>(
        CommonMetricData(
            disabled = false,
            category = "onboarding",
            lifetime = Lifetime.PING,
            name = "add_search_widget_card",
            sendInPings = listOf("events")
        ),
        allowedExtraKeys = listOf("action", "element_type", "sequence_id", "sequence_position")
    )
}
